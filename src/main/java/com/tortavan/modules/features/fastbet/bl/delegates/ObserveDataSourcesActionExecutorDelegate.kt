/*
 * Watches one event repository, picked by the data source in the store's arguments, and looks in
 * each emitted snapshot for the bet whose composite id matches the basket item or the additional
 * basket item. executeAction starts a coroutine on the default dispatcher that builds the flow and
 * collects it, handing every emission to processNewEvent. A match dispatches the new bet info,
 * refreshes the coefficient through the shared delegate, and then dispatches accepted or not
 * accepted from the event status and the deleted flag. With no match, whether not accepted is
 * dispatched depends on the source type and on whether the snapshot is empty.
 */
package com.tortavan.modules.features.fastbet.bl.delegates

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.features.api.events.model.BetInfo
import com.tortavan.modules.features.api.events.model.BetMap
import com.tortavan.modules.features.api.events.model.EventsDomainModel
import com.tortavan.modules.features.api.events.model.SingleEventModel
import com.tortavan.modules.features.api.events.model.SingleEventStatus
import com.tortavan.modules.features.api.line.data.LineRepository
import com.tortavan.modules.features.api.line.full.data.LineBetFullRepository
import com.tortavan.modules.features.api.live.bet.full.data.LiveBetFullRepository
import com.tortavan.modules.features.api.live.data.LiveRepository
import com.tortavan.modules.features.api.popular.data.PopularRepository
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore.Label
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore.State
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStoreFactory
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStoreFactory.Action
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStoreFactory.Message
import com.tortavan.modules.features.fastbet.bl.delegates.shared.UpdateCoefficientStateSharedDelegate
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetDataSourceType
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetEventsModelWithType
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetFoundBetInfoModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

@Suppress("INFERRED_TYPE_VARIABLE_INTO_POSSIBLE_EMPTY_INTERSECTION")
class ObserveDataSourcesActionExecutorDelegate @Inject constructor(
    private val liveRepository: LiveRepository,
    private val lineRepository: LineRepository,
    private val popularRepository: PopularRepository,
    private val liveBetFullRepository: LiveBetFullRepository,
    private val lineBetFullRepository: LineBetFullRepository,
    private val dispatchersProvider: DispatchersProvider,
    private val updateCoefficientStateSharedDelegate: UpdateCoefficientStateSharedDelegate
) : ActionCoroutineExecutorDelegate<
        Action,
        State,
        Message,
        Label
        > {
    // Only ObserveDataSources is handled, and executeAction repeats the same check before doing
    // any work.
    override fun canProcess(action: Action): Boolean{
        return action is Action.ObserveDataSources
    }

    override suspend fun executeAction(
        action: Action,
        executor: DelegationSuspendExecutor<*, Action, State, Message, Label>,
        scope: CoroutineScope
    ) {
        if (action !is Action.ObserveDataSources) return
        // Launching in the given scope lets executeAction return at once, while collection goes on
        // until the flow ends or the scope is cancelled.
        scope.launch {
            withContext(dispatchersProvider.default()) {
                // The source is read once per subscription, so a later change to the arguments
                // does not switch repositories for this collector.
                val listenType = executor.state().arguments.source
                val subscription = buildSubscriptionByListenType(listenType)
                subscription.collect {
                    processNewEvent(it, executor, scope)
                }
            }
        }
    }

    companion object {
        /**
         * These event statuses mark an outcome as not accepted, both for a found bet and for a
         * line full event that no longer carries the bet.
         */
        private val OUTCOME_NOT_ACCEPTED_STATUSES = setOf(
            SingleEventStatus.EventStatusFinal,
            SingleEventStatus.EventStatusPaused,
            SingleEventStatus.EventStatusStopped,
            SingleEventStatus.EventStatusNotFound
        )
    }

    // Favorite and search source types share the plain Live or Line repository and are retagged as
    // Live or Line, so downstream code only ever sees five distinct types from here. A null
    // repository value or a null eventsModel is dropped by mapNotNull instead of reaching
    // processNewEvent.
    internal fun buildSubscriptionByListenType(
        listenType: MakeFastBetDataSourceType
    ): Flow<MakeFastBetEventsModelWithType> = when (listenType) {
        MakeFastBetDataSourceType.LiveFullEvent -> liveBetFullRepository.observeData().mapNotNull {
            it?.eventsModel?.typed(MakeFastBetDataSourceType.LiveFullEvent)
        }
        MakeFastBetDataSourceType.LineFullEvent -> lineBetFullRepository.observeData().mapNotNull {
            it?.eventsModel?.typed(MakeFastBetDataSourceType.LineFullEvent)
        }
        MakeFastBetDataSourceType.FavoriteLive,
        MakeFastBetDataSourceType.Live,
        MakeFastBetDataSourceType.LiveSearchFragment -> liveRepository.observeData().mapNotNull {
            it?.eventsModel?.typed(MakeFastBetDataSourceType.Live)
        }
        MakeFastBetDataSourceType.FavoriteLine,
        MakeFastBetDataSourceType.Line,
        MakeFastBetDataSourceType.LineSearchScreen -> lineRepository.observeData().mapNotNull {
            it?.eventsModel?.typed(MakeFastBetDataSourceType.Line)
        }
        MakeFastBetDataSourceType.Popular -> popularRepository.observeData().mapNotNull {
            it?.eventsModel?.typed(MakeFastBetDataSourceType.Popular)
        }
    }

    internal fun EventsDomainModel.typed(type: MakeFastBetDataSourceType) =
        MakeFastBetEventsModelWithType(
            eventsModel = this,
            dataSourceType = type
        )

    // State is read again for each emission, so the search always uses the current basket ids
    // rather than those from when collection began.
    internal suspend fun processNewEvent(
        newEvent: MakeFastBetEventsModelWithType,
        executor: DelegationSuspendExecutor<*, MakeFastBetStoreFactory.Action, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>,
        scope: CoroutineScope
    ) {
        val foundEventModel: MakeFastBetFoundBetInfoModel? =
            findInSingleEventModels(newEvent.eventsModel.events, executor.state())
        if (foundEventModel == null) {
            processNotFoundEvent(newEvent, executor)
        } else {
            processFoundEvent(
                executor,
                scope,
                foundEventModel
            )
        }
    }

    private suspend fun processNotFoundEvent(
        newEvent: MakeFastBetEventsModelWithType,
        executor: DelegationSuspendExecutor<*, Action, State, Message, Label>
    ) {
        when (newEvent.dataSourceType) {
            MakeFastBetDataSourceType.LineFullEvent -> {
                // For an empty list this is null, and contains(null) is false, which is why
                // emptiness is checked on its own below.
                val singleEventModel = newEvent.eventsModel.events.firstOrNull()
                val containsSetOfNotAcceptedStatuses =
                    OUTCOME_NOT_ACCEPTED_STATUSES.contains(singleEventModel?.singleEventStatus)
                // An empty events list means the event is gone, so the outcome is not accepted;
                // otherwise it is rejected when the event status is one that cannot accept bets.
                if (newEvent.eventsModel.events.isEmpty() || containsSetOfNotAcceptedStatuses) {
                    executor.dispatch(Message.OutcomeNotAccepted)
                }
            }
            MakeFastBetDataSourceType.LiveFullEvent,
            MakeFastBetDataSourceType.Popular,
            MakeFastBetDataSourceType.Live,
            MakeFastBetDataSourceType.LiveSearchFragment,
            MakeFastBetDataSourceType.FavoriteLine,
            MakeFastBetDataSourceType.FavoriteLive,
            MakeFastBetDataSourceType.LineSearchScreen,
            MakeFastBetDataSourceType.Line -> {
                // For these sources an empty snapshot dispatches nothing, while a non-empty
                // snapshot without the bet dispatches OutcomeNotAccepted. For example,
                // LiveFullEvent with no events stays silent, whereas LineFullEvent with no events
                // is rejected.
                if (newEvent.eventsModel.events.isNotEmpty()) {
                    executor.dispatch(Message.OutcomeNotAccepted)
                }
            }
        }

    }

    private suspend fun processFoundEvent(
        executor: DelegationSuspendExecutor<*, Action, State, Message, Label>,
        scope: CoroutineScope,
        foundEventModel: MakeFastBetFoundBetInfoModel
    ) {
        // State is read before OnNewBetInfo is dispatched, so the snapshot passed to
        // updateCoefficient is the one taken before that message.
        val executorState = executor.state()
        val isEventNotActive =
            OUTCOME_NOT_ACCEPTED_STATUSES.contains(foundEventModel.eventStatus)
        // The order is bet info first, then the coefficient update, then the acceptance verdict,
        // so the verdict is always the last message sent for a found bet.
        executor.dispatch(Message.OnNewBetInfo(foundEventModel))
        updateCoefficientStateSharedDelegate.updateCoefficient(
            executor,
            scope,
            foundEventModel,
            executorState)
        // For example, a bet in an event with status EventStatusPaused and isDeleted false is
        // still rejected; an active status and isDeleted false give OutcomeAccepted.
        if (isEventNotActive || foundEventModel.betInfo.isDeleted) {
            executor.dispatch(Message.OutcomeNotAccepted)
        } else {
            executor.dispatch(Message.OutcomeAccepted)
        }
    }

    // Events are scanned in list order and the first event holding a match wins. If event A
    // matches only in its main list and a later event B matches in its full bets, A's main-list
    // bet is returned.
    private fun findInSingleEventModels(
        events: List<SingleEventModel>,
        state: State
    ): MakeFastBetFoundBetInfoModel? {
        events.forEach { singleEventModel ->
            val foundInMainList = findInBetMaps(singleEventModel.mainList, state)
            val foundInFullBets = findInBetMaps(singleEventModel.fullBets, state)
            // A match in the full bets takes precedence over the main list.
            when {
                // Each event's own status goes into the result, and processFoundEvent uses it for
                // the acceptance check.
                foundInFullBets != null -> return MakeFastBetFoundBetInfoModel(
                    foundInFullBets.first,
                    singleEventModel.singleEventStatus
                )
                foundInMainList != null -> return MakeFastBetFoundBetInfoModel(
                    foundInMainList.first,
                    singleEventModel.singleEventStatus
                )
            }
        }
        return null
    }

    // The first bet map whose results hold a matching bet wins, and the map is paired with it,
    // although findInSingleEventModels only uses the bet.
    private fun findInBetMaps(
        betMaps: List<BetMap>,
        state: State
    ): Pair<BetInfo, BetMap>? {
        betMaps.forEach { betMap ->
            findInBetsInfo(betMap.results.values, state)?.let {
                return it to betMap
            }
        }
        return null
    }

    private fun findInBetsInfo(
        betInfoList: Collection<BetInfo>,
        state: State
    ): BetInfo? {
        // A bet matches if its composite id equals either basket id, and the first match in the
        // results' value order is returned.
        betInfoList.forEach { betInfo ->
            val containsInBasket = betInfo.compositeId == state.arguments.basketItemId
            val containsInAdditionalBasket =
                betInfo.compositeId == state.arguments.additionalBasketItemId
            if (containsInBasket || containsInAdditionalBasket) return betInfo
        }
        return null
    }
}
