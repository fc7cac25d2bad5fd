/*
 * Does the same job as ViewModelBinder, but its store emits StoreLabel values while callers of
 * this binder work with UiLabel. The store, mappers and a StoreLabelHandler go into one
 * BaseBinderWithStoreLabelAndUiLabel, and every binder method forwards to it. Clearing the
 * ViewModel unbinds the delegate. Subclasses get a scope built from viewModelScope with a handler
 * that passes uncaught coroutine errors to the logger.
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
import com.tortavan.modules.celebrity.mvi.presentation.StoreLabelHandler
import com.tortavan.modules.celebrity.mvi.presentation.view.TortaVanMviView
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.plus

open class ViewModelBinderWithStoreLabelAndUiLabel<Intent : Any, State : Any, StoreLabel : Any, UiLabel : Any, Event : Any, Model : Any, View : TortaVanMviView<Model, Event>>(
    private val store: Store<Intent, State, StoreLabel>,
    private val dispatchersProvider: DispatchersProvider,
    private val stateToModelMapper: StateToModelMapper<State, Event, Model>,
    private val eventToIntentMapper: (Event) -> Intent,
    private val storeLabelHandler: StoreLabelHandler<StoreLabel, UiLabel>,
    logger: Logger,
    appConfig: ApplicationBuildConfig
) : ViewModel(), BaseBinder<Intent, State, UiLabel, Event, Model, View> {

    /**
     * Type arguments are written out in the same order as this class declares them. Besides the
     * arguments the simple binder passes, it also receives storeLabelHandler, and it is the only
     * target of the forwarding methods below.
     */
    private val delegate = BaseBinderWithStoreLabelAndUiLabel<Intent, State, StoreLabel, UiLabel, Event, Model, View>(
        store = store,
        dispatchersProvider = dispatchersProvider,
        stateToModelMapper = stateToModelMapper,
        eventToIntentMapper = eventToIntentMapper,
        logger = logger,
        appConfig = appConfig,
        storeLabelHandler = storeLabelHandler
    )

    /**
     * Keyed by CoroutineExceptionHandler, so it replaces any handler already in viewModelScope's
     * context when the two are combined.
     */
    private val exceptionHandler = object: AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            logger.throwIfDebug(exception)
        }
    }

    /**
     * Shares viewModelScope's Job, so clearing the ViewModel cancels its coroutines. The delegate
     * does not use this scope.
     */
    protected val scope: CoroutineScope = viewModelScope + exceptionHandler

    /**
     * After the base cleanup, the delegate is unbound, which ties its teardown to the end of the
     * ViewModel.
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

    /**
     * The binder's label type is UiLabel, so callers only ever see UiLabel values here. StoreLabel
     * appears only in the store's type and the handler's type.
     */
    override val labels: Flow<UiLabel>
        get() = delegate.labels

    /**
     * Receives a UiLabel rather than a StoreLabel, and passes it straight to the delegate.
     */
    override fun handleUiLabel(label: UiLabel) {
        delegate.handleUiLabel(label)
    }

    override fun unbind() {
        delegate.unbind()
    }
}
