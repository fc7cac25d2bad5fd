/*
 * Maps the live list store state to the screen model. Initial becomes Loading and Error becomes
 * Error; both Loaded and SettingsAppliedInProgress become a Loaded screen. In the Loaded store
 * state the main content is built by createLiveMainContentUiModelLoaded, with cart status wired in
 * as lambdas. While settings are being applied, the filter model is still built but the main
 * content is a Loading placeholder. Both paths derive the sport scroll position and the displaying
 * type the same way.
 */
package com.pelrora.liveListEvents.impl.presentation.mappers

import com.pelrora.clock.impl.store.ClockState
import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.freebets.impl.presentation.store.AggregatedFreeBetsStore
import com.pelrora.line.impl.presentation.mappers.toBetId
import com.pelrora.line.impl.presentation.ui.EventsDisplayingTypeUiModel
import com.pelrora.linever2.domain.cartStore.CartState
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.LiveListEventsStore
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsMainContentUiModel
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsScreenView.LiveListEventsScreenModel
import com.pelrora.settings.api.domain.model.EventsDisplayingType
import com.pelrora.settings.impl.AppSettingsStore

internal fun getLiveListEventsState(
    liveState: LiveListEventsStore.LiveListEventsState,
    cartState: CartState,
    favoriteState: FavoritesStore.State,
    appSettingsState: AppSettingsStore.State,
    clockState: ClockState,
    aggregatedFreeBetsState: AggregatedFreeBetsStore.AggregatedFreeBetsState
): LiveListEventsScreenModel {
    return when (liveState) {
        is LiveListEventsStore.LiveListEventsState.Initial -> LiveListEventsScreenModel.Loading
        is LiveListEventsStore.LiveListEventsState.Error -> LiveListEventsScreenModel.Error
        is LiveListEventsStore.LiveListEventsState.Loaded -> {
            val filtersUiModel =
                createLiveFilterUiModel(
                    sportsFilterState = liveState.sportsFilterState,
                    liveSettingsState = liveState.liveSettingsState,
                    aggregatedFreeBetsState = aggregatedFreeBetsState,
                )
            // Each cart lambda converts the outcome id with toBetId. An outcome counts as added
            // when it is in the cart or held by the fast-bet provider, so either one is enough.
            val mainContentUiModel = createLiveMainContentUiModelLoaded(
                sportsFilterState = liveState.sportsFilterState,
                outcomeFilterState = liveState.outcomeFilterState,
                liveEventsListItemsListState = liveState.liveEventsListItemsListState,
                outcomeInProgress = { cartState.betInProgress(it.toBetId()) },
                outcomeIsAdded = {
                    val id = it.toBetId()
                    val isAdded = cartState.betAdded(id)
                    val isAddedToFastBet = cartState.betAddedToFastBetProvider(id)
                    isAdded || isAddedToFastBet
                },
                favoriteState = favoriteState,
                appSettingsState = appSettingsState,
                liveSettingsState = liveState.liveSettingsState,
                clockState = clockState,
                closedChampionships = liveState.liveEventsListItemsListState.closedChampionships,
                betInCartCount = cartState.betInCartCountProvider(),
                aggregatedFreeBetsState = aggregatedFreeBetsState,
            )
            // The stored sport position is shifted by one before it reaches the screen, so 3
            // becomes 4; a null position stays null.
            val scrollToSportWithPosition = liveState.sportsFilterState
                .scrollToSportWithPosition?.plus(1)
            // The when has no else branch, so a new EventsDisplayingType value must be handled
            // here and in the second branch below before this compiles.
            val displayingType = when (appSettingsState.eventsDisplayingType()) {
                EventsDisplayingType.TABLE -> EventsDisplayingTypeUiModel.Table
                EventsDisplayingType.LIST -> EventsDisplayingTypeUiModel.List
            }
            LiveListEventsScreenModel.Loaded(
                liveFilterUiModel = filtersUiModel,
                liveMainContentUiModel = mainContentUiModel,
                scrollToSportWithPosition = scrollToSportWithPosition,
                eventsDisplayingType = displayingType,
            )
        }

        is LiveListEventsStore.LiveListEventsState.SettingsAppliedInProgress -> {
            // Built from the same inputs as in the Loaded branch, so the filter model is still
            // produced while settings are being applied.
            val filtersUiModel =
                createLiveFilterUiModel(
                    sportsFilterState = liveState.sportsFilterState,
                    liveSettingsState = liveState.liveSettingsState,
                    aggregatedFreeBetsState = aggregatedFreeBetsState,
                )
            // Only the main content is replaced; no championship or event rows are built in this
            // state.
            val mainContentUiModel =
                LiveListEventsMainContentUiModel.Loading
            // Uses the same one-step shift as the Loaded branch.
            val scrollToSportWithPosition =
                liveState.sportsFilterState.scrollToSportWithPosition?.plus(1)
            val displayingType = when (appSettingsState.eventsDisplayingType()) {
                EventsDisplayingType.TABLE -> EventsDisplayingTypeUiModel.Table
                EventsDisplayingType.LIST -> EventsDisplayingTypeUiModel.List
            }
            LiveListEventsScreenModel.Loaded(
                liveFilterUiModel = filtersUiModel,
                liveMainContentUiModel = mainContentUiModel,
                scrollToSportWithPosition = scrollToSportWithPosition,
                eventsDisplayingType = displayingType,
            )
        }
    }
}
