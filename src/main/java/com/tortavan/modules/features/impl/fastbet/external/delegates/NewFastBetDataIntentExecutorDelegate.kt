/*
 * Forwards incoming fast-bet event data to the repository that matches its screen type, and keeps
 * the store's screen type in step. On first use, executeIntent starts one long-lived collector. It
 * then pushes each NewFastBetData into a state flow and dispatches ChangeScreenType only when the
 * type differs from the current state. The collector runs on the default dispatcher and hands
 * every value to collectEvents, which picks the repository. Because the data passes through a
 * StateFlow, a slow collector sees only the latest value.
 */
package com.tortavan.modules.features.impl.fastbet.external.delegates

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore.Intent
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore.Label
import com.tortavan.modules.features.api.line.data.LineRepository
import com.tortavan.modules.features.api.line.full.data.LineBetFullRepository
import com.tortavan.modules.features.api.line.full.model.LineBetFullDomainModel
import com.tortavan.modules.features.api.line.model.LineDomainModel
import com.tortavan.modules.features.api.live.bet.full.data.LiveBetFullRepository
import com.tortavan.modules.features.api.live.bet.full.model.LiveBetFullDomainModel
import com.tortavan.modules.features.api.live.data.LiveRepository
import com.tortavan.modules.features.api.live.model.LiveDomainModel
import com.tortavan.modules.features.api.popular.data.PopularRepository
import com.tortavan.modules.features.api.popular.model.PopularDomainModel
import com.tortavan.modules.features.fastbet.data.model.FastBetScreenType
import com.tortavan.modules.features.impl.fastbet.external.FastBetExternalApiStoreFactory.Message
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewFastBetDataIntentExecutorDelegate @Inject constructor(
    private val liveRepository: LiveRepository,
    private val lineRepository: LineRepository,
    private val popularRepository: PopularRepository,
    private val liveBetFullRepository: LiveBetFullRepository,
    private val lineBetFullRepository: LineBetFullRepository,
    private val dispatcherProvider: DispatchersProvider
) : IntentCoroutineExecutorDelegate<
        FastBetExternalApiStore.Intent,
        FastBetExternalApiStore.State,
        Message,
        Label
        > {

    // Holds the single collector job. It is set on the first call and never reset here, so later
    // calls reuse the collector that was launched in the first caller's scope.
    private var observeJob: Job? = null

    // Holds the latest data intent, starting at null, which the collector filters out. Emitting a
    // value equal to the current one does not run collectEvents again.
    private val dataFlow: MutableStateFlow<FastBetExternalApiStore.Intent.NewFastBetData?> =
        MutableStateFlow(null)

    override fun canProcess(intent: Intent): Boolean {
        return intent is Intent.NewFastBetData
    }

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<
                FastBetExternalApiStore.Intent,
                *,
                FastBetExternalApiStore.State,
                Message,
                Label>,
        scope: CoroutineScope
    ) {
        if (intent !is Intent.NewFastBetData) {
            return
        }

        // The flow keeps its latest value, so the collector started here still receives this
        // intent even if it begins running after the emit below.
        observe(scope = scope)

        // On a MutableStateFlow this emit replaces the current value and does not suspend.
        dataFlow.emit(intent)

        // For example, if the state already holds LiveScreen and the intent carries LiveScreen, no
        // message is sent, but the data has already been forwarded above.
        if (executor.state().screenType == intent.type) {
            return
        }

        executor.dispatch(
            message = Message.ChangeScreenType(
                type = intent.type
            )
        )
    }

    // Starts collecting incoming data only once per delegate instance.
    private fun observe(scope: CoroutineScope) {
        if (observeJob == null) {
            // The collector lives in the scope of the first call, and cancelling that scope ends
            // the collection for this instance.
            observeJob = scope.launch {
                // The filtering and every setData call made by collectEvents run on the default
                // dispatcher rather than the caller's.
                withContext(dispatcherProvider.default()) {
                    dataFlow.filterNotNull().collect { data ->
                        collectEvents(intent = data)
                    }
                }
            }
        }
    }

    // Every branch wraps the same intent.domainModel in the model type that its repository
    // expects. Only the repository that matches the screen type is updated.
    private fun collectEvents(intent: Intent.NewFastBetData) {
        when (intent.type) {
            FastBetScreenType.FavoriteLine -> {
                lineRepository.setData(
                    data = LineDomainModel(eventsModel = intent.domainModel)
                )
            }
            FastBetScreenType.FavoriteLive -> {
                liveRepository.setData(
                    data = LiveDomainModel(eventsModel = intent.domainModel)
                )
            }
            FastBetScreenType.LineFullEventScreen -> {
                lineBetFullRepository.setData(
                    data = LineBetFullDomainModel(eventsModel = intent.domainModel)
                )
            }
            // The plain and search line screens write to the same line repository as FavoriteLine.
            FastBetScreenType.LineScreen,
            FastBetScreenType.LineSearchScreen -> {
                lineRepository.setData(
                    data = LineDomainModel(eventsModel = intent.domainModel)
                )
            }
            FastBetScreenType.LiveFullEventScreen -> {
                liveBetFullRepository.setData(
                    data = LiveBetFullDomainModel(eventsModel = intent.domainModel)
                )
            }
            // The plain and search live screens share the live repository with FavoriteLive.
            FastBetScreenType.LiveScreen,
            FastBetScreenType.LiveSearchScreen -> {
                liveRepository.setData(
                    data = LiveDomainModel(eventsModel = intent.domainModel)
                )
            }
            FastBetScreenType.PopularScreen -> {
                popularRepository.setData(
                    data = PopularDomainModel(eventsModel = intent.domainModel)
                )
            }
        }
    }

}
