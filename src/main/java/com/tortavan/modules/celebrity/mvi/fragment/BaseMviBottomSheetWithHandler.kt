/*
 * Base bottom sheet dialog that inflates the given layout and connects its MVI view to a binder.
 * In onViewCreated the binder binds its flows to viewImpl for the view's lifecycle, converted to
 * an Essenty lifecycle. One label handler is then created, and each label the binder emits is
 * passed to it. In onDestroyView the view is cleared before the superclass tears the view down.
 */
package com.tortavan.modules.celebrity.mvi.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import com.tortavan.modules.celebrity.mvi.presentation.LabelHandler
import com.tortavan.modules.celebrity.mvi.presentation.binder.BaseBinder
import com.tortavan.modules.celebrity.mvi.presentation.view.TortaVanMviView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

abstract class BaseMviBottomSheetWithHandler<Intent: Any, Label : Any, State : Any, Event : Any, Model: Any, MviView: TortaVanMviView<Model, Event>>(
    @LayoutRes private val layoutRes: Int
) : BottomSheetDialogFragment() {

    abstract val binder: BaseBinder<Intent, State, Label, Event, Model, MviView>
    abstract val labelHandlerFactory: () -> LabelHandler<Label>
    abstract val viewImpl: MviView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutRes, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder.bindFlows(viewImpl, viewLifecycleOwner.lifecycle.asEssentyLifecycle())
        // The factory is invoked on each view creation, so a recreated view gets a new handler
        // instead of reusing the old one.
        val handler = labelHandlerFactory.invoke()
        // The collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed, not when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch {
            binder.labels.collect {
                handler.handle(it)
            }
        }
    }

    override fun onDestroyView() {
        // clearView runs before super so that it happens while the view hierarchy still exists.
        viewImpl.clearView()
        super.onDestroyView()
    }
}
