/*
 * Binds an MVIKotlin store to a view for the span of a view lifecycle. Store states are mapped to
 * models and rendered, and store labels are routed by runtime class either to a view-supplied
 * handler or to the subclass hook handleInternalLabel. Intents from callers go straight to the
 * store. The store must be live at construction, and unbind disposes it; on iOS, unbind runs when
 * the view lifecycle is destroyed.
 */
package bc.core.api.mvi.presentation.binder

import androidx.lifecycle.ViewModel

import bc.core.api.coroutines.KMPDispatchersProvider
import bc.core.api.logger.KMPLogger
import bc.core.api.mvi.Platform
import bc.core.api.mvi.platform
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

import kotlin.reflect.KClass

abstract class FacadeBinderImpl<Intent : Any, State : Any, StoreLabel : Any, ExternalLabel : StoreLabel, InternalLabel : StoreLabel, Event : Any>(
    protected val dispatcherProvider: KMPDispatchersProvider,
    private val store: Store<Intent, State, StoreLabel>,
    internal val eventToIntentMapper: (Event) -> Intent,
    private val logger: KMPLogger,
    private val isDebug: Boolean,
    private val externalLabelClass: KClass<ExternalLabel>,
    private val internalLabelClass: KClass<InternalLabel>
) : ViewModel(), BaseBinder<Intent, State, StoreLabel, Event> {

    init {
        if (store.isDisposed) {
            error("Store is disposed. Проверьте создание store и его передачу в binder.")
        }
    }

    fun <Model : Any> bind(
        labelHandler: LabelHandler<ExternalLabel>,
        stateToModelMapper: StateToModelMapper<State, Event, Model>,
        viewLifecycle: Lifecycle,
        viewRenderer: ViewRenderer<in Model>
    ) {
        // START_STOP collects states and labels only while the view lifecycle is started, and
        // collection runs on the main dispatcher so rendering happens there.
        bind(
            viewLifecycle,
            BinderLifecycleMode.START_STOP,
            dispatcherProvider.main(),
        ) {
            val models = store
                .states
                .map { state ->
                    stateToModelMapper(state) { event -> dispatch(eventToIntentMapper(event)) }
                        .also { model -> logModelIfNeed(state = state, model = model) }
                }
            models.bindTo(viewRenderer)
            store.labels.bindTo { storeLabel ->
                handleStoreLabel(
                    storeLabel = storeLabel,
                    labelHandler = labelHandler,
                )
            }
        }
        // Only iOS ties store disposal to the view's destroy here; on other platforms this method
        // never calls unbind.
        when (platform) {
            Platform.IOS -> viewLifecycle.subscribe(object : Lifecycle.Callbacks {
                override fun onDestroy() {
                    unbind()
                }
            })
            else -> {}
        }
    }

    /**
     * Disposing is final for this binder: init rejects a disposed store, so binding again needs a
     * new store and binder.
     */
    override fun unbind() {
        store.dispose()
    }

    override fun dispatch(intent: Intent) {
        store.accept(intent)
    }

    internal fun handleStoreLabel(storeLabel: StoreLabel, labelHandler: LabelHandler<ExternalLabel>) {
        // The label type parameters are erased at runtime, so their classes tell the labels apart.
        @Suppress("UNCHECKED_CAST")
        val externalLabel = storeLabel.takeIf(externalLabelClass::isInstance) as ExternalLabel?
        // External labels go to the view's handler first; only labels that are not external reach
        // the internal branch.
        if (externalLabel != null) {
            labelHandler.handle(externalLabel)
        } else {
            @Suppress("UNCHECKED_CAST")
            val internalLabel = storeLabel.takeIf(internalLabelClass::isInstance) as InternalLabel?
            if (internalLabel != null) {
                handleInternalLabel(internalLabel)
            }
        }
    }

    /**
     * Called only for labels that are instances of the internal class and not of the external
     * class, from the label collection started in bind.
     */
    abstract fun handleInternalLabel(label: InternalLabel)

    internal fun <Model : Any> logModelIfNeed(state: State, model: Model) {
        if (!isDebug) return
        // With an identity mapper, the model is the state itself, so its class matches and nothing
        // is logged.
        if (model::class != state::class) {
            logger.logIfDebug(
                tag = "MVIKotlin",
                message = "$model",
            )
        }
    }
}
