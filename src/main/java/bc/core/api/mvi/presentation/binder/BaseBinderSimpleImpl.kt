/*
 * Connects an MVIKotlin store to a view inside an Android ViewModel: states are mapped to models
 * and rendered, labels go to a LabelHandler, and view events return as intents through
 * eventToIntentMapper and store.accept. Subscriptions live between the view's start and stop;
 * unbind disposes the store, which iOS triggers automatically on view destroy.
 */
package bc.core.api.mvi.presentation.binder

import androidx.lifecycle.ViewModel

import bc.core.api.coroutines.KMPDispatchersProvider
import bc.core.api.logger.KMPLogger
import bc.core.api.mvi.Platform
import bc.core.api.mvi.getPlatform
import bc.core.api.mvi.presentation.LabelHandler
import bc.core.api.mvi.presentation.StateToModelMapper

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states

import kotlinx.coroutines.flow.map

/**
 * Базовый байндер с универсальным маппингом из View  во Ввод.
 *
 * @param <State> State.
 * @param <Label> Label.
 * @param <Event> Event.
 * @param <Intent> Intent.
 */

open class BaseBinderSimpleImpl<Intent : Any, State : Any, Label : Any, Event : Any>(
    private val store: Store<Intent, State, Label>,
    private val eventToIntentMapper: (event: Event) -> Intent,
    private val dispatcherProvider: KMPDispatchersProvider,
    private val logger: KMPLogger,
    private val isDebug: Boolean
) : ViewModel(), BaseBinder<Intent, State, Label, Event> {

    init {
        // Throws IllegalStateException at construction when the store is already disposed, so the
        // binder never wraps a dead store.
        check(!store.isDisposed) {
            "Store is disposed. Проверьте создание store и его передачу в binder."
        }
    }

    /**
     * Связывает стейт с вью.
     */
    fun <Model : Any> bind(
        labelHandler: LabelHandler<Label>,
        stateToModelMapper: StateToModelMapper<State, Event, Model>,
        viewLifecycle: Lifecycle,
        viewRenderer: ViewRenderer<Model>
    ) {
        val dispatcher = dispatcherProvider.main()
        // START_STOP subscribes on each view start and cancels on stop, collecting on the main
        // dispatcher.
        bind(
            viewLifecycle,
            BinderLifecycleMode.START_STOP,
            dispatcher
        ) {
            bindTo(
                store.states.map { state ->
                    stateToModelMapper(state) { event ->
                        val intent = eventToIntentMapper(event)
                        // The onEvent lambda goes through dispatch, so every view event reaches
                        // store.accept as an intent.
                        dispatch(intent)
                    }.also { model ->
                        logModelIfNeed(
                            state = state,
                            model = model
                        )
                    }
                },
                viewRenderer
            )

            bindTo(store.labels) {
                labelHandler.handle(it)
            }
        }
        // Only iOS ties store disposal to view destruction; other platforms do not dispose the
        // store here.
        when (getPlatform()) {
            Platform.IOS -> {
                viewLifecycle.subscribe(
                    object : Lifecycle.Callbacks {
                        override fun onDestroy() {
                            unbind()
                        }
                    }
                )
            }

            else -> {
            }
        }
    }

    override fun unbind() {
        // Disposing is final: later dispatch calls reach a disposed store, and the init check
        // rejects reusing it in a new binder.
        store.dispose()
    }

    /**
     * Передает интент в store.
     */
    override fun dispatch(intent: Intent) {
        store.accept(intent)
    }

    // Если Model не соответствует State, то это mvi аспект - логируем как обновление стейта
    private fun <Model : Any> logModelIfNeed(state: State, model: Model) {
        // Debug only; skipped when the model has the same class as the state, such as with an
        // identity mapper.
        if (isDebug && model::class != state::class) {
            logger.logIfDebug("MVIKotlin", model.toString())
        }
    }
}
