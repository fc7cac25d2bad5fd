/*
 * Connects an MVIKotlin store to a view. View events become intents through eventToIntentMapper
 * and go to the store. Store states become view models through stateToModelMapper and go to the
 * view. Store labels are passed to handleUiLabel, which sends them into a BufferedSubject whose
 * values form labels. All bindings run on the context given to bindFlows, which is the main
 * dispatcher by default. The store must not be disposed at construction, and unbind disposes it.
 */
package com.tortavan.modules.celebrity.mvi.presentation.binder

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.common.BufferedSubject
import com.tortavan.modules.celebrity.mvi.presentation.StateToModelMapper
import com.tortavan.modules.celebrity.mvi.presentation.view.TortaVanMviView

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 *  Базовая реализация BaseBinder
 */
open class BaseBinderSimpleImpl<TIntent : Any, TState : Any, TLabel : Any, TEvent : Any, TModel : Any, TView : TortaVanMviView<TModel, TEvent>>(
    store: Store<TIntent, TState, TLabel>,
    private val dispatchersProvider: DispatchersProvider,
    protected val stateToModelMapper: StateToModelMapper<TState, TEvent, TModel>,
    eventToIntentMapper: (event: TEvent) -> TIntent,
    private val logger: Logger,
    private val appConfig: ApplicationBuildConfig,
) : BaseBinder<TIntent, TState, TLabel, TEvent, TModel, TView> {

    protected val store = store
    protected val eventToIntentMapper = eventToIntentMapper

    /**
     * The subject is built with the same dispatchers provider and logger, and handleUiLabel is the
     * only place here that sends into it.
     */
    private val labelsChannel = BufferedSubject<TLabel>(dispatchersProvider, logger)
    override val labels: Flow<TLabel> = labelsChannel.values

    init {
        // Throws IllegalStateException on a disposed store, so a binder is never built around one.
        check(!store.isDisposed) { "Store is disposed. Проверьте создание store и его передачу в binder." }
    }

    override fun bindFlows(view: TView, viewLifecycle: Lifecycle) {
        bindFlows(view, viewLifecycle, dispatchersProvider.main())
    }

    override fun unbind() {
        // The binder owns the store's lifetime: unbind disposes the store itself.
        store.dispose()
    }

    override fun dispatch(intent: TIntent) {
        store.accept(intent)
    }

    override fun handleUiLabel(label: TLabel) {
        labelsChannel.send(label)
    }

    protected open fun bindFlows(view: TView, viewLifecycle: Lifecycle, context: CoroutineContext) {

        // Events are bound from create to destroy, so they still reach the store while the view is
        // stopped.
        bind(viewLifecycle, BinderLifecycleMode.CREATE_DESTROY, context) {
            view.events.map { event -> eventToIntentMapper.invoke(event) } bindTo store
        }

        bind(viewLifecycle, BinderLifecycleMode.START_STOP, context) {
            // The onEvent callback calls view.dispatch, so model callbacks flow back through view
            // events, eventToIntentMapper and the store.
            store.states.map { state ->
                stateToModelMapper.invoke(
                    state = state,
                    onEvent = { event -> view.dispatch(event) }
                ).also { model -> logModelIfNeed(state, model) }
            } bindTo view

            // Labels are collected only between start and stop, so labels emitted while the view
            // is stopped are not handled here.
            store.labels bindTo { label ->
                handleUiLabel(label)
            }
        }
    }

    /**
     * Логирует модель в debug-сборке, если её класс отличается от класса состояния
     */
    protected fun logModelIfNeed(state: TState, model: TModel) {
        if (appConfig.isDebug) {
            // A mapper that returns the state itself gives equal classes, so nothing is logged.
            val isModelChanged = model::class.java != state::class.java
            if (isModelChanged) {
                logger.logIfDebug("MVIKotlin", model.toString())
            }
        }
    }
}
