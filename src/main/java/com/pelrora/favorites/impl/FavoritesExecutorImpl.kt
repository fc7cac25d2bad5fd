/*
 * Turns favorites intents into add or remove operations for line and live championships, single
 * events and outcome groups, then asks the store to recompute its state. Each swipe intent first
 * reads the current state through getState to decide whether the target is already a favorite,
 * calls one of the injected functions or use cases to make the change, dispatches ReCalculateState
 * and, for swipes, publishes a label describing the result. The executor keeps no state of its
 * own. Besides user intents, the bootstrap action starts two collectors that trigger the same
 * recalculation whenever the live or line favorite id streams emit new values.
 */
package com.pelrora.favorites.impl

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.pelrora.favorites.api.domain.usecases.RemoveLineEventsFromFavorites
import com.pelrora.favorites.api.domain.usecases.RemoveLiveEventsFromFavorites
import com.pelrora.favorites.api.domain.usecases.SubscribeOnLineEventsInFavoritesIdsUpdatesUseCase
import com.pelrora.favorites.api.domain.usecases.SubscribeOnLiveEventsInFavoritesIdsUpdatesUseCase
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Every write to favorites goes through these constructor parameters, so the executor only decides
 * which one to call and what to tell the store afterwards; the two subscribe use cases are the
 * only inputs read outside of intents.
 */
internal class FavoritesExecutorImpl(
    private val addLineChampionshipToFavorites: (
        championshipId: Int,
        eventIds: List<Int>,
    ) -> Unit,
    private val removeLineChampionshipFromFavorites: (
        championshipId: Int,
        eventIds: List<Int>,
    ) -> Unit,
    private val addLineEventToFavorites: (eventId: Int) -> Unit,
    private val removeLineEventFromFavorites: (eventId: Int) -> Unit,
    private val removeLineEventsFromFavorites: RemoveLineEventsFromFavorites,
    private val addLiveChampionshipToFavorites: (
        championshipId: Int,
        eventIds: List<Int>,
    ) -> Unit,
    private val removeLiveChampionshipFromFavorites: (
        championshipId: Int,
        eventIds: List<Int>,
    ) -> Unit,
    private val addLiveEventToFavorites: (eventId: Int) -> Unit,
    private val removeLiveEventFromFavorites: (eventId: Int) -> Unit,
    private val removeLiveEventsFromFavorites: RemoveLiveEventsFromFavorites,
    private val addOutcomeGroupToFavourite: (
        templateId: String,
        sportId: Int,
    ) -> Unit,
    private val removeOutcomeGroupFromFavourite: (
        templateId: String,
        sportId: Int,
    ) -> Unit,
    private val subscribeOnLiveEventsInFavoritesIdsUpdatesUseCase: SubscribeOnLiveEventsInFavoritesIdsUpdatesUseCase,
    private val subscribeOnLineEventsInFavoritesIdsUpdatesUseCase: SubscribeOnLineEventsInFavoritesIdsUpdatesUseCase,
) : CoroutineExecutor<FavoritesStore.Intent, Unit, FavoritesStore.State, FavoritesStore.Message, FavoritesStore.Label>() {

    // Runs for the store's bootstrap action and starts two independent coroutines in the
    // executor's scope, so both subscriptions stay active until that scope is cancelled.
    override fun executeAction(action: Unit, getState: () -> FavoritesStore.State) {
        scope.launch {
            // distinctUntilChanged drops an emission equal to the previous one, so repeated
            // identical id sets do not cause redundant recalculations.
            subscribeOnLiveEventsInFavoritesIdsUpdatesUseCase.execute()
                .distinctUntilChanged()
                .collect {
                    // The emitted ids are ignored; the message only signals that the state should
                    // be rebuilt.
                    dispatch(FavoritesStore.Message.ReCalculateState)
                }
        }

        // Same as the live collector above but for line favorites; each runs in its own launch so
        // one stream's collect does not block the other.
        scope.launch {
            subscribeOnLineEventsInFavoritesIdsUpdatesUseCase.execute()
                .distinctUntilChanged()
                .collect {
                    dispatch(FavoritesStore.Message.ReCalculateState)
                }
        }
    }

    // Branches on the intent type. Where a branch changes favorites, the mutation runs before
    // ReCalculateState is dispatched, so the recalculation comes after the change and any label
    // goes out afterwards.
    override fun executeIntent(
        intent: FavoritesStore.Intent,
        getState: () -> FavoritesStore.State,
    ) {
        when (intent) {
            is FavoritesStore.Intent.SwipeLineChampionshipAction -> {
                // A championship counts as already favorited if the championship itself is stored,
                // or if every one of its listed events is.
                val isSwipeChampionship = getState().isChampionshipContainsInLineFavorites(intent.championshipId.value)
                // all returns true for an empty list, so a championship swiped with no event ids
                // always takes the remove path.
                val isSwipeEvent = intent.eventIds.all { getState().isEventContainsInLineFavorites(it.value) }
                if (isSwipeChampionship || isSwipeEvent) {
                    removeLineChampionshipFromFavorites(
                        intent.championshipId.value,
                        intent.eventIds.map { it.value }
                    )
                    dispatch(FavoritesStore.Message.ReCalculateState)
                    publish(
                        FavoritesStore.Label.LineChampionshipWasRemovedFromFavorites(
                            intent.championshipId.sportId,
                            intent.championshipId,
                        )
                    )
                } else {
                    // The limit is checked only when adding. With a line favorites count of 49 the
                    // add goes ahead; at 50 or more nothing is stored and only the toast label is
                    // published.
                    if (getState().getLineFavoritesCount() >= 50) {
                        publish(FavoritesStore.Label.ShowLimitFavoritesToast)
                    } else {
                        addLineChampionshipToFavorites(
                            intent.championshipId.value,
                            intent.eventIds.map { it.value }
                        )
                        dispatch(FavoritesStore.Message.ReCalculateState)
                        publish(
                            FavoritesStore.Label.LineChampionshipWasAddedToFavorites(
                                intent.championshipId.sportId,
                                intent.championshipId,
                            )
                        )
                    }
                }
                // Runs after whichever branch above was taken, including the limit-toast case
                // where no favorite was changed.
                dispatch(FavoritesStore.Message.ReCalculateState)
            }
            is FavoritesStore.Intent.SwipeLineMainEventAction -> {
                // A single event toggles on its own membership only, unlike the championship case,
                // which also looks at the event list.
                when (getState().isEventContainsInLineFavorites(intent.eventId.value)) {
                    true -> {
                        removeLineEventFromFavorites(intent.eventId.value)
                        dispatch(FavoritesStore.Message.ReCalculateState)
                        publish(
                            FavoritesStore.Label.LineEventWasRemovedFromFavorites(
                                intent.eventId.championshipId.sportId,
                                intent.eventId
                            )
                        )
                    }
                    false -> {
                        // Adding an event uses the same line limit as adding a championship, with
                        // the count taken from the current state before the add.
                        if (getState().getLineFavoritesCount() >= 50) {
                            publish(FavoritesStore.Label.ShowLimitFavoritesToast)
                        } else {
                            addLineEventToFavorites(intent.eventId.value)
                            dispatch(FavoritesStore.Message.ReCalculateState)
                            publish(
                                FavoritesStore.Label.LineEventWasAddedToFavorites(
                                    intent.eventId.championshipId.sportId,
                                    intent.eventId
                                )
                            )
                        }
                    }
                }
            }
            is FavoritesStore.Intent.SwipeLiveChampionshipAction -> {
                // Live counterpart of the line championship check: remove if the championship is
                // stored or all given events are, with an empty event list again leading to
                // removal.
                val isSwipeChampionship = getState().isChampionshipContainsInLiveFavorites(intent.championshipId.value)
                val isSwipeEvent = intent.eventIds.all { getState().isEventContainsInLiveFavorites(it.value) }
                if (isSwipeChampionship || isSwipeEvent) {
                    removeLiveChampionshipFromFavorites(
                        intent.championshipId.value,
                        intent.eventIds.map { it.value }
                    )
                    dispatch(FavoritesStore.Message.ReCalculateState)
                    publish(
                        FavoritesStore.Label.LiveChampionshipWasRemovedFromFavorites(
                            intent.championshipId.sportId,
                            intent.championshipId,
                        )
                    )
                } else {
                    // Live favorites have their own count, so reaching the limit on line favorites
                    // does not block live additions, and the reverse also holds.
                    if (getState().getLiveFavoritesCount() >= 50) {
                        publish(FavoritesStore.Label.ShowLimitFavoritesToast)
                    } else {
                        addLiveChampionshipToFavorites(
                            intent.championshipId.value,
                            intent.eventIds.map { it.value }
                        )
                        dispatch(FavoritesStore.Message.ReCalculateState)
                        publish(
                            FavoritesStore.Label.LiveChampionshipWasAddedToFavorites(
                                intent.championshipId.sportId,
                                intent.championshipId,
                            )
                        )
                    }
                }
            }
            is FavoritesStore.Intent.SwipeLiveMainEventAction -> {
                // Toggles one live event: present means remove, absent means add, as long as the
                // live count is below 50.
                when (getState()
                    .isEventContainsInLiveFavorites(intent.eventId.value)) {
                    true -> {
                        removeLiveEventFromFavorites(intent.eventId.value)
                        dispatch(FavoritesStore.Message.ReCalculateState)
                        publish(
                            FavoritesStore.Label.LiveEventWasRemovedFromFavorites(
                                intent.eventId.championshipId.sportId,
                                intent.eventId
                            )
                        )
                    }
                    false -> {
                        if (getState().getLiveFavoritesCount() >= 50) {
                            publish(FavoritesStore.Label.ShowLimitFavoritesToast)
                        } else {
                            addLiveEventToFavorites(intent.eventId.value)
                            dispatch(FavoritesStore.Message.ReCalculateState)
                            publish(
                                FavoritesStore.Label.LiveEventWasAddedToFavorites(
                                    intent.eventId.championshipId.sportId,
                                    intent.eventId
                                )
                            )
                        }
                    }
                }
            }
            is FavoritesStore.Intent.ClickOnAddTemplateToFavouriteAction -> {
                // Outcome groups are keyed by template id together with the sport id taken from
                // the event's championship, so the same template can be a favorite for one sport
                // and not for another.
                val isContains = getState().isOutcomeGroupInFavourite(
                    intent.templateId.value,
                    intent.eventId.championshipId.sportId.value,
                )
                // This toggle has no limit check and publishes no label; the only visible effect
                // is the state recalculation that follows.
                if (isContains) {
                    removeOutcomeGroupFromFavourite(
                        intent.templateId.value,
                        intent.eventId.championshipId.sportId.value,
                    )
                } else {
                    addOutcomeGroupToFavourite(
                        intent.templateId.value,
                        intent.eventId.championshipId.sportId.value,
                    )
                }
                dispatch(FavoritesStore.Message.ReCalculateState)
            }
            is FavoritesStore.Intent.RemoveLiveEventIds -> {
                // Bulk removal for live events: the wrapped ids are unwrapped to plain Ints and
                // passed to the use case in one call, with no membership check and no label.
                val eventIds = intent.eventIds.map { it.value }
                removeLiveEventsFromFavorites.execute(eventIds)
                dispatch(FavoritesStore.Message.ReCalculateState)
            }
            is FavoritesStore.Intent.RemoveLineEventIds -> {
                val eventIds = intent.eventIds.map { it.value }
                // Line counterpart of the bulk removal; ids not currently in favorites are handed
                // to the use case unchanged, and the state is recalculated afterwards either way.
                removeLineEventsFromFavorites.execute(eventIds)
                dispatch(FavoritesStore.Message.ReCalculateState)
            }
        }
    }
}
