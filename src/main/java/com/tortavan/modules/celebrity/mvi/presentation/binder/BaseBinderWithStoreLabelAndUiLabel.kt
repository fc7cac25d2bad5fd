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
import com.tortavan.modules.celebrity.mvi.presentation.StoreLabelHandler
import com.tortavan.modules.celebrity.mvi.presentation.view.TortaVanMviView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Основная реализация [BaseBinder] для сценариев, где `Store` возвращает:
 * - [StoreLabel] как метку стора;
 * - [UiLabel] как сигнал для UI, получаемый из [StoreLabel] через [storeLabelHandler].
 *
 * ### Жизненный цикл
 * - `CREATE_DESTROY` — биндит `events` -> `Store.accept(intent)`.
 * - `START_STOP` — биндит `Store.states` -> `view` и `storeLabels` -> [handleStoreLabel].
 *
 * @param Event Событие UI, которое превращается в [Intent] через [eventToIntentMapper].
 * @param StoreLabel Метка/эффект, приходящий из `Store.labels`.
 *
 */
open class BaseBinderWithStoreLabelAndUiLabel<Intent : Any, State : Any, StoreLabel : Any, UiLabel : Any, Event : Any, Model : Any, View : TortaVanMviView<Model, Event>>(
    store: Store<Intent, State, StoreLabel>,
    private val dispatchersProvider: DispatchersProvider,
    internal val stateToModelMapper: StateToModelMapper<State, Event, Model>,
    internal val eventToIntentMapper: (Event) -> Intent,
    private val logger: Logger,
    private val appConfig: ApplicationBuildConfig,
    private val storeLabelHandler: StoreLabelHandler<StoreLabel, UiLabel>
) : BaseBinder<Intent, State, UiLabel, Event, Model, View> {

    internal val store: Store<Intent, State, StoreLabel> = store

    /** Буфер `UiLabel`, которые потом отдаём в [labels]. */
    private val labelsChannel: BufferedSubject<UiLabel> = BufferedSubject(dispatchersProvider, logger)

    override val labels: Flow<UiLabel> = labelsChannel.values

    init {
        // Fails construction right away if the store is already disposed, instead of binding flows
        // to a dead store.
        check(!store.isDisposed) { "Store is disposed. Проверьте создание store и его передачу в binder." }
    }

    /**
     * Привязывает потоки к жизненным фазам экрана, используя main-диспетчер.
     */
    override fun bindFlows(view: View, viewLifecycle: Lifecycle) {
        // Overloads that take no context always bind on the main dispatcher.
        bindFlows(view, viewLifecycle, dispatchersProvider.main())
    }

    /**
     * Освобождает ресурсы стора.
     */
    override fun unbind() {
        // Disposes the store itself, so a binder cannot be bound again after unbind; a new binder
        // built on this store would fail the init check.
        store.dispose()
    }

    /**
     * Отправляет интент в стор напрямую.
     */
    override fun dispatch(intent: Intent) {
        store.accept(intent)
    }

    /**
     * Публикует `UiLabel` в поток [labels].
     */
    override fun handleUiLabel(label: UiLabel) {
        // Labels go through the buffer rather than straight to collectors, so a UiLabel sent
        // before anyone collects labels is not emitted directly to nobody.
        labelsChannel.send(label)
    }

    /**
     * Обрабатывает "лейбла" стора (`StoreLabel`):
     * - делегирует в [storeLabelHandler];
     *
     * Таким образом сохраняется разделение "что это" (StoreLabel) и "что с этим делать" (UiLabel).
     */
    protected open fun handleStoreLabel(storeLabel: StoreLabel) =
        storeLabelHandler.handle(storeLabel, this::handleUiLabel)

    /**
     * Завершающая фаза связки потоков.
     */
    protected open fun bindFlows(view: View, viewLifecycle: Lifecycle, context: CoroutineContext) {
        // Жизненный цикл создания/уничтожения View.
        viewLifecycle.bind(BinderLifecycleMode.CREATE_DESTROY, context) {
            // Bound for CREATE_DESTROY, so events keep reaching the store while the view is
            // stopped; only rendering and label handling pause.
            view.events.map { event -> eventToIntentMapper(event) } bindTo store
        }

        // Жизненный цикл запуска/остановки View.
        viewLifecycle.bind(BinderLifecycleMode.START_STOP, context) {
            // Each state is mapped with view::dispatch, so the model can send events straight back
            // to the view.
            store.states.map { state ->
                stateToModelMapper(state, view::dispatch).also { model ->
                    logModelIfNeed(state = state, model = model)
                }
            } bindTo view
            // Store labels are handled only between start and stop; a label emitted while the view
            // is stopped is not passed to handleStoreLabel.
            store.labels bindTo ::handleStoreLabel
        }
    }

    /**
     * Вывод модели в лог в debug-сборке, если её класс отличается от класса стейта
     */
    internal fun logModelIfNeed(
        state: State,
        model: Model
    ) {
        // Logs only in debug builds and only when the model class differs from the state class, so
        // a state used unchanged as its own model is not logged.
        if (appConfig.isDebug && model.javaClass != state.javaClass) {
            logger.logIfDebug(
                tag = "MVIKotlin",
                message = model.toString()
            )
        }
    }
}
