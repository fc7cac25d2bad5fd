/*
 * Fragment base for screens without labels. It fixes the label type to Void and supplies a handler
 * that does nothing.
 */
package com.tortavan.modules.celebrity.mvi.fragment

import androidx.annotation.LayoutRes
import com.tortavan.modules.celebrity.mvi.presentation.LabelHandler
import com.tortavan.modules.celebrity.mvi.presentation.view.TortaVanMviView

abstract class BaseMviFragmentNoLabels<Intent: Any, State : Any, Event : Any, Model: Any>(
    @LayoutRes layoutRes: Int
) : BaseMviFragment<Intent, Void, State, Event, Model, TortaVanMviView<Model, Event>>(
    layoutRes
) {

    /**
     * Void cannot be instantiated and Label is non-null, so no label can reach this handler and
     * its empty body never runs.
     */
    override val labelHandlerFactory: () -> LabelHandler<Void> = { object : LabelHandler<Void> {
        override fun handle(label: Void) {}
    }}
}
