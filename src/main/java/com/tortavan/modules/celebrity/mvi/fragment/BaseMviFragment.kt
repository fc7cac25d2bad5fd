/*
 * Base fragment with the same MVI wiring as the bottom sheet. It passes the layout to the Fragment
 * constructor, which inflates it. When the view is created, the binder binds to viewImpl and the
 * labels are forwarded to a handler. viewImpl is cleared when the view is destroyed.
 */
package com.tortavan.modules.celebrity.mvi.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import com.tortavan.modules.celebrity.mvi.presentation.LabelHandler
import com.tortavan.modules.celebrity.mvi.presentation.binder.BaseBinder
import com.tortavan.modules.celebrity.mvi.presentation.view.TortaVanMviView
import kotlinx.coroutines.launch

abstract class BaseMviFragment<Intent: Any, Label : Any, State : Any, Event : Any, Model: Any, MviView: TortaVanMviView<Model, Event>>(
    @LayoutRes layoutRes: Int
) : Fragment(layoutRes) {

    abstract val binder: BaseBinder<Intent, State, Label, Event, Model, MviView>
    abstract val labelHandlerFactory: () -> LabelHandler<Label>
    abstract val viewImpl: MviView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder.bindFlows(viewImpl, viewLifecycleOwner.lifecycle.asEssentyLifecycle())
        // A fresh handler is built for each view, because the view can be recreated while the
        // fragment instance lives on.
        val handler = labelHandlerFactory.invoke()
        // Labels are collected only while the view exists, since this scope belongs to the view
        // lifecycle owner.
        viewLifecycleOwner.lifecycleScope.launch {
            binder.labels.collect {
                handler.handle(it)
            }
        }
    }

    override fun onDestroyView() {
        // The view is cleared before the superclass destroys it.
        viewImpl.clearView()
        super.onDestroyView()
    }
}
