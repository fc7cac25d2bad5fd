/*
 * Turns the live favorites screen state, together with cart, favorites, settings, clock and
 * free-bet states, into the model that FavoritesScreenLiveView renders. The Empty, Error and
 * Initial states map straight to the Empty, Error and Loading models. A Loaded state produces a
 * Loaded model only when it holds at least one championship. For each championship, a header row
 * goes into one flat list, followed by the rows built for its events. Cart and favorites lookups
 * are passed as lambdas, so they run whenever the row builders call them.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.view

import com.pelrora.clock.impl.store.ClockState
import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store.FavoritesScreenLiveStore
import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.freebets.impl.presentation.store.AggregatedFreeBetsStore
import com.pelrora.line.impl.presentation.mappers.toBetId
import com.pelrora.line.impl.presentation.ui.EventsDisplayingTypeUiModel
import com.pelrora.linever2.domain.cartStore.CartState
import com.pelrora.live.api.domain.models.championship.LiveChampionshipDomain
import com.pelrora.live.api.domain.models.sport.allChampionships
import com.pelrora.liveListEvents.impl.presentation.mappers.createLiveEventUiModel
import com.pelrora.presentation.uimodels.filteritems.createOutcomeFilterUiModel
import com.pelrora.presentation.uimodels.listitems.BetslipEmptySpaceUiModel
import com.pelrora.presentation.uimodels.listitems.championships.createChampionshipUiModel
import com.pelrora.settings.api.domain.model.EventsDisplayingType
import com.pelrora.settings.impl.AppSettingsStore

fun getFavoritesScreenLiveViewModel(
    favoriteScreenState: FavoritesScreenLiveStore.State,
    cartState: CartState,
    favoriteState: FavoritesStore.State,
    appSettingsState: AppSettingsStore.State,
    clockState: ClockState,
    aggregatedFreeBetsState: AggregatedFreeBetsStore.AggregatedFreeBetsState
): FavoritesScreenLiveView.Model = when (favoriteScreenState) {
    FavoritesScreenLiveStore.State.Empty -> FavoritesScreenLiveView.Model.Empty
    is FavoritesScreenLiveStore.State.Loaded -> {
        val championshipsList: List<LiveChampionshipDomain> =
            favoriteScreenState.liveEventsListItemsListState.sports.allChampionships()
                .flatMap { it.value.values }
        // A Loaded state whose sports hold no championships is shown as Empty rather than as a
        // Loaded model with an empty list, so no outcome filter bar is built in that case.
        if (championshipsList.isEmpty()){
            FavoritesScreenLiveView.Model.Empty
        } else {
            // Rows of different UI model types share this list. Their order matters: each
            // championship header comes directly before its own event rows.
            val items = mutableListOf<Any>()
            championshipsList.forEach { champDomain ->

                // Championship is marked when live free bets exist for it in its sport
                val isFreeBetAllowed = when (aggregatedFreeBetsState) {
                    is AggregatedFreeBetsStore.AggregatedFreeBetsState.Loaded -> {
                        // The free-bet lookup goes first by sport id and then checks whether that
                        // sport's championship set contains this championship. A missing sport or
                        // a null set gives false through the == true comparison. Any free-bet
                        // state other than Loaded throws, so this mapper expects free bets to be
                        // loaded before the screen state is Loaded.
                        val aggSport = aggregatedFreeBetsState.aggFreeBetsDomain.live.sports[champDomain.id.sportId]
                        aggSport?.champs?.contains(champDomain.id) == true
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                // The event ids are taken once per championship. The two favorites lambdas
                // re-check the favorites state each time they are invoked. With no events, all
                // returns true on the empty set and any returns false.
                val eventIds = champDomain.events?.value?.keys ?: setOf()

                items.add(
                    createChampionshipUiModel(
                        championshipId = champDomain.id,
                        championshipName = champDomain.name,
                        isNeedShowSportIcon = false,
                        championshipEventsCount = champDomain.events?.value?.size ?: 0,
                        championshipTypeCh = champDomain.typeCh,
                        isChampionshipOpen = null,
                        isAllEventsInChampionshipAddedToFavorites = { eventIds.all { favoriteState.isEventContainsInLiveFavorites(it.value) } },
                        isAtLeastOneEventInChampionshipAddedToFavorites = { eventIds.any { favoriteState.isEventContainsInLiveFavorites(it.value) } },
                        eventsDisplayingType = appSettingsState.eventsDisplayingType(),
                        appTheme = appSettingsState.appTheme(),
                        appEventTheme = appSettingsState.appEventTheme(),
                        isNeedHideStarIcon = true,
                        isShowChampionshipEventsCount = true,
                        isHaveActiveFreeBets = isFreeBetAllowed
                    )
                )

                // createLiveEventUiModel returns a collection, so one event may add several rows.
                // isLastEvent is true only for the final index; with 3 events, only index 2 is
                // marked last.
                val champEvents = champDomain.events?.value?.values
                // An outcome counts as added when it is in the cart or in the fast bet provider,
                // so either source highlights it.
                champEvents?.forEachIndexed { index, event ->
                    items.addAll(
                        createLiveEventUiModel(
                            event = event,
                            appSettingsState = appSettingsState,
                            favoriteState = favoriteState,
                            isLastEvent = champEvents.size - 1 == index,
                            eventsCount = champEvents.size,
                            clockState = clockState,
                            depEvents = favoriteScreenState.liveEventsListItemsListState.depEvents,
                            openedDepEvents = favoriteScreenState.liveEventsListItemsListState.openedDepEvents,
                            outcomesKfStateChange = favoriteScreenState.liveEventsListItemsListState.outcomesKfStateChange,
                            latestOutcomesKfStateChange = favoriteScreenState.liveEventsListItemsListState.latestOutcomesKfStateChange,
                            outcomeInProgress = { cartState.betInProgress(it.toBetId()) },
                            outcomeIsAdded = {
                                val betId = it.toBetId()
                                val isBetAdded = cartState.betAdded(betId)
                                val isBetAddedToFastBetProvider =
                                    cartState.betAddedToFastBetProvider(betId)
                                isBetAdded || isBetAddedToFastBetProvider
                            },
                            aggregatedFreeBetsState = aggregatedFreeBetsState,
                            checkedOutcomeGroupId = favoriteScreenState.outcomeFilterState.checkedOutcomeFilterItem,
                            timeMark = favoriteScreenState.outcomeFilterState.timeMark
                        )
                    )
                }
            }

            // A spacer row is appended after all championships only while the cart reports at
            // least one bet, so the last rows are not hidden behind the betslip.
            if (cartState.betInCartCountProvider.invoke() > 0) {
                items.add(BetslipEmptySpaceUiModel(null))
            }

            FavoritesScreenLiveView.Model.Loaded(
                outcomeFilterItems = createOutcomeFilterUiModel(
                    checkedOutcomeGroupId = favoriteScreenState.outcomeFilterState.checkedOutcomeFilterItem,
                    setOfTemplateIds = favoriteScreenState.outcomeFilterState.items
                ),
                eventsDisplayingType = when (appSettingsState.eventsDisplayingType()) {
                    EventsDisplayingType.TABLE -> EventsDisplayingTypeUiModel.Table
                    EventsDisplayingType.LIST -> EventsDisplayingTypeUiModel.List
                },
                items = items.toList()
            )
        }
    }

    is FavoritesScreenLiveStore.State.Error -> FavoritesScreenLiveView.Model.Error
    is FavoritesScreenLiveStore.State.Initial -> FavoritesScreenLiveView.Model.Loading
}
