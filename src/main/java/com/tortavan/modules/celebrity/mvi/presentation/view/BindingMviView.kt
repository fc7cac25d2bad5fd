/*
 * Gives MVI views a ViewBinding: the final render and clearView fetch a binding from
 * bindingProvider and pass it to the binding-taking overloads. Subclasses implement those
 * overloads, and events come from the base class.
 */
package com.tortavan.modules.celebrity.mvi.presentation.view

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger

abstract class BindingMviView<Binding : ViewBinding, Model : Any, Event : Any>(
    logger: Logger,
    dispatchersProvider: DispatchersProvider,
    private val bindingProvider: () -> Binding
) : SimpleTortaVanMviView<Model, Event>(logger, dispatchersProvider= dispatchersProvider) {

    /**
     * Nothing is cached, so bindingProvider runs again on every access.
     */
    protected val binding: Binding get() = bindingProvider()

    /**
     * Reads the context from whatever binding the provider returns right now.
     */
    protected val context: Context get() = bindingProvider().root.context

    protected abstract fun render(binding: Binding, model: Model)

    /**
     * Does nothing by default, so subclasses override it only when they have something to reset.
     */
    protected open fun clearView(binding: Binding) {}

    final override fun render(model: Model) {
        render(bindingProvider(), model)
    }

    final override fun clearView() {
        clearView(bindingProvider())
    }

}
