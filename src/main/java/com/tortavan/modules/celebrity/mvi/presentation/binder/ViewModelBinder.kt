/*
 * Adapts a binder to the Android ViewModel lifecycle by forwarding each binder call unchanged to
 * one BaseBinderSimpleImpl built from the same constructor arguments. When the ViewModel is
 * cleared, onCleared unbinds that delegate. The class also builds a coroutine scope from
 * viewModelScope plus an exception handler that hands uncaught errors to the logger, and
 * subclasses reach it through scope.
 */
package com.tortavan.modules.celebrity.mvi.presentation.binder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.store.Store
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.presentation.StateToModelMapper
import com.tortavan.modules.celebrity.mvi.presentation.view.TortaVanMviView
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.plus

open class ViewModelBinder<Intent : Any, State : Any, Label : Any, Event : Any, Model : Any, View : TortaVanMviView<Model, Event>>(
    private val store: Store<Intent, State, Label>,
    private val dispatchersProvider: DispatchersProvider,
    private val stateToModelMapper: StateToModelMapper<State, Event, Model>,
    private val eventToIntentMapper: (Event) -> Intent,
    logger: Logger,
    appConfig: ApplicationBuildConfig
) : ViewModel(), BaseBinder<Intent, State, Label, Event, Model, View> {

    /**
     * Created once per ViewModel, so the same delegate serves each bindFlows call until the
     * ViewModel is cleared. The appConfig argument is kept only here.
     */
    private val delegate = BaseBinderSimpleImpl(
        store = store,
        dispatchersProvider = dispatchersProvider,
        stateToModelMapper = stateToModelMapper,
        eventToIntentMapper = eventToIntentMapper,
        logger = logger,
        appConfig = appConfig
    )

    /**
     * Its key is CoroutineExceptionHandler, so adding it to a context replaces any handler already
     * in that context.
     */
    private val exceptionHandler = object: AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            logger.throwIfDebug(exception)
        }
    }

    /**
     * Only coroutines launched in this scope reach the handler, because the delegate is not given
     * it. The scope keeps viewModelScope's Job, so clearing the ViewModel also cancels these
     * coroutines.
     */
    protected val scope: CoroutineScope = viewModelScope + exceptionHandler

    /**
     * super.onCleared runs first and the delegate is unbound after it. Callers may also call
     * unbind earlier themselves.
     */
    override fun onCleared() {
        super.onCleared()
        unbind()
    }

    override fun bindFlows(view: View, viewLifecycle: Lifecycle) {
        delegate.bindFlows(view, viewLifecycle)
    }

    override fun dispatch(intent: Intent) {
       delegate.dispatch(intent)
    }

    override val labels: Flow<Label>
        get() = delegate.labels

    override fun handleUiLabel(label: Label) {
        delegate.handleUiLabel(label)
    }

    override fun unbind() {
        delegate.unbind()
    }
}
