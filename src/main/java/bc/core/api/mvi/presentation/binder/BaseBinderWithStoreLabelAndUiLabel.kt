/*
 * Connects an MVIKotlin store to a view for the span of the view's lifecycle. View events become
 * intents and reach the store from create to destroy. Store states become models that the view
 * renders, and store labels are handled, only between start and stop. Store labels go through
 * storeLabelHandler, which can pass UI labels on to uiLabelHandler through handleUiLabel.
 */
package bc.core.api.mvi.presentation.binder

import bc.core.api.coroutines.KMPDispatchersProvider
import bc.core.api.logger.KMPLogger
import bc.core.api.mvi.ApplicationBuildConfig
import bc.core.api.mvi.presentation.LabelHandler
import bc.core.api.mvi.presentation.StateToModelMapper
import bc.core.api.mvi.presentation.StoreLabelHandler
import bc.core.api.mvi.presentation.view.BCMviView
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import kotlin.coroutines.CoroutineContext

open class BaseBinderWithStoreLabelAndUiLabel<
    INTENT : Any,
    STATE : Any,
    LABEL : Any,
    VIEW_LABEL : Any,
    EVENT : Any,
    MODEL : Any,
    VIEW : BCMviView<MODEL, EVENT>
    >(
    store: Store<in INTENT, out STATE, out LABEL>,
    private val dispatchersProvider: KMPDispatchersProvider,
    protected val stateToModelMapper: StateToModelMapper<STATE, EVENT, MODEL>,
    eventToIntentMapper: (EVENT) -> INTENT,
    private val logger: KMPLogger,
    private val appConfig: ApplicationBuildConfig,

    private val storeLabelHandler: StoreLabelHandler<LABEL, VIEW_LABEL>,
    private val uiLabelHandler: LabelHandler<VIEW_LABEL>

) : BaseBinder<INTENT, STATE, VIEW_LABEL, EVENT> {

    protected val store: Store<INTENT, STATE, LABEL> = store

    private val eventToIntentMapper: (EVENT) -> INTENT =
        eventToIntentMapper

    /**
     * Runs once, when the binder is built, so a store disposed later is not caught here.
     */
    init {
        if (store.isDisposed)
            throw IllegalStateException(
                "Store is disposed. Проверьте создание store и его передачу в binder."
            )
    }

    /**
     * Uses the provider's main dispatcher; subclasses change the binding by overriding the
     * three-argument overload.
     */
    fun bindFlows(view: VIEW, viewLifecycle: Lifecycle) {
        bindFlows(
            view = view,
            viewLifecycle = viewLifecycle,
            context = dispatchersProvider.main()
        )
    }

    /**
     * Disposes the store itself, not only the bindings; the bindings end on their own with the
     * view lifecycle.
     */
    override fun unbind() {
        store.dispose()
    }

    override fun dispatch(intent: INTENT) {
        store.accept(intent)
    }

    fun handleUiLabel(label: VIEW_LABEL) {
        uiLabelHandler.handle(label)
    }

    /**
     * Passes handleUiLabel as the callback, so any UI label the handler produces reaches
     * uiLabelHandler.
     */
    protected open fun handleStoreLabel(storeLabel: LABEL) {
        storeLabelHandler.handle(label = storeLabel, handleUiLabel = {
            handleUiLabel(it)
        })
    }

    protected open fun bindFlows(
        view: VIEW,
        viewLifecycle: Lifecycle,
        context: CoroutineContext
    ) {
        // CREATE_DESTROY keeps intents flowing while the view is stopped but still created.
        bind(viewLifecycle, BinderLifecycleMode.CREATE_DESTROY, context) {
            view.events
                .map(eventToIntentMapper)
                .bindTo(store)
        }

        // START_STOP pauses rendering and label handling while the view is stopped, so labels
        // emitted then are not handled by this binding.
        bind(viewLifecycle, BinderLifecycleMode.START_STOP, context) {
            store
                .states
                .map { state ->
                    val model = stateToModelMapper.invoke(state, view::dispatch)
                    logModelIfNeed(state, model)
                    model
                }
                .bindTo(view)

            store
                .labels
                .bindTo(::handleStoreLabel)
        }
    }

    internal fun logModelIfNeed(state: STATE, model: MODEL) {
        // Logs only in debug builds and only when the model's class differs from the state's, so a
        // state passed through unchanged is not logged.
        if (appConfig.isDebug && model.javaClass != state.javaClass) {
            logger.logIfDebug(tag = "MVIKotlin", message = model.toString())
        }
    }

}
