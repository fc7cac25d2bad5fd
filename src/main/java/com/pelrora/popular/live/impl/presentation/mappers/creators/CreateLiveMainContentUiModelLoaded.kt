/*
 * Flattens the live sports tree into one mixed list for the popular live screen. For each sport
 * and championship it emits a championship header followed by one row per live event. It then
 * appends a live button, the social network item and, when the betslip holds bets, an empty-space
 * spacer. Free-bet flags come from the loaded aggregated free-bets state, looked up by sport,
 * championship and event id. The checked outcome filter item picks which outcomes each event row
 * shows and also drives the filter items returned with the list.
 */
package com.pelrora.popular.live.impl.presentation.mappers.creators

import com.pelrora.clock.impl.store.ClockState
import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.freebets.impl.presentation.store.AggregatedFreeBetsStore
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.popular.impl.presentation.mappers.outcomes.createOutcomesUiModel
import com.pelrora.popular.impl.presentation.states.outcome.PopularLineOutcomeFilterState
import com.pelrora.popular.impl.presentation.ui.ExtraButtonInList
import com.pelrora.popular.impl.presentation.ui.LiveLineTypeUiModel
import com.pelrora.popular.impl.presentation.ui.PopularLineMainContentUiModel
import com.pelrora.popular.impl.presentation.ui.SocialNetworkItem
import com.pelrora.popular.live.impl.presentation.state.PopularLiveItemsListState
import com.pelrora.presentation.uimodels.filteritems.createOutcomeFilterUiModel
import com.pelrora.presentation.uimodels.listitems.BetslipEmptySpaceUiModel
import com.pelrora.presentation.uimodels.listitems.championships.createChampionshipUiModel
import com.pelrora.settings.impl.AppSettingsStore

internal fun createLiveMainContentUiModelLoaded(
    outcomeFilterState: PopularLineOutcomeFilterState,
    lineItemsListState: PopularLiveItemsListState,
    outcomeInProgress: (OutcomeId) -> Boolean,
    outcomeIsAdded: (OutcomeId) -> Boolean,
    betInCartCount: Int,
    favoriteState: FavoritesStore.State,
    appSettingsState: AppSettingsStore.State,
    clockState: ClockState,
    socialNetworkItem: SocialNetworkItem,
    aggregatedFreeBetsState: AggregatedFreeBetsStore.AggregatedFreeBetsState,
): PopularLineMainContentUiModel {
    // Both values are read once and handed unchanged to every createOutcomesUiModel call below.
    val outcomesKfStateChange = lineItemsListState.outcomesKfStateChange
    val latestOutcomesKfStateChange = lineItemsListState.latestOutcomesKfStateChange
    val checkedOutcomeFilterItem = outcomeFilterState.checkedOutcomeFilterItem
    // Holds headers and event rows of different types, so it is typed Any; each championship
    // header is followed directly by its events.
    val contentItemsList = mutableListOf<Any>()
    // A sport whose championships are null adds nothing, while a championship whose events are
    // null still gets a header.
    lineItemsListState.sports.value.values
        .forEach { sport ->
            sport.championships?.value?.values
                ?.forEach { championship ->
                    val isChampIdInAggFreeBets: Boolean = when (aggregatedFreeBetsState) {
                        is AggregatedFreeBetsStore.AggregatedFreeBetsState.Loaded -> {
                            // True only if the free-bets data has this championship under its
                            // sport; a missing sport entry or champs map falls back to false.
                            aggregatedFreeBetsState.aggFreeBetsDomain.live.sports[championship.id.sportId]?.champs?.containsKey(
                                championship.id
                            )
                                ?: false
                        }
                    }

                    // With no events this set is empty, so the all-favorites lambda below reports
                    // true and the at-least-one lambda reports false.
                    val eventsIds = championship.events?.value?.keys
                        ?: emptySet()
                    // The favorites checks are passed as lambdas over eventsIds and favoriteState,
                    // so createChampionshipUiModel decides when to run them; the header is built
                    // closed, without the events count, sport icon or star.
                    val championshipUiModel = createChampionshipUiModel(
                        championshipId = championship.id,
                        championshipName = championship.name,
                        isShowChampionshipEventsCount = false,
                        championshipEventsCount = championship.events?.value?.size
                            ?: 0,
                        championshipTypeCh = championship.typeCh,
                        isNeedShowSportIcon = false,
                        isAllEventsInChampionshipAddedToFavorites = {
                            eventsIds.all { eventId ->
                                favoriteState.isEventContainsInLiveFavorites
                                    .invoke(eventId.value)
                            }
                        },
                        isAtLeastOneEventInChampionshipAddedToFavorites = {
                            eventsIds.any { eventId ->
                                favoriteState.isEventContainsInLiveFavorites
                                    .invoke(eventId.value)
                            }
                        },
                        eventsDisplayingType = appSettingsState.eventsDisplayingType(),
                        appTheme = appSettingsState.appTheme(),
                        appEventTheme = appSettingsState.appEventTheme(),
                        isNeedHideStarIcon = true,
                        isHaveActiveFreeBets = isChampIdInAggFreeBets,
                        isChampionshipOpen = false,
                    )
                    // Adding the header before the event loop keeps it directly above its event
                    // rows.
                    contentItemsList.add(championshipUiModel)
                    // Kept in a variable because its size is needed for isLastEvent and
                    // eventsCount inside the loop.
                    val championshipLiveEvents = championship.events?.value?.values
                    championshipLiveEvents
                        ?.forEachIndexed { index, liveEventDomain ->
                            val outcomesUiModel =
                                createOutcomesUiModel(
                                    checkedOutcomeFilterItem,
                                    liveEventDomain.outcomeGroups.value.values.toList(),
                                    outcomesKfStateChange,
                                    latestOutcomesKfStateChange,
                                    outcomeInProgress,
                                    outcomeIsAdded,
                                    appSettingsState,
                                )
                            // The lookup keys come from the event's own id, including its
                            // championshipId, rather than from the outer championship; any missing
                            // level gives false.
                            val isEventIdInAggFreeBetsMap: Boolean =
                                when (aggregatedFreeBetsState) {
                                    is AggregatedFreeBetsStore.AggregatedFreeBetsState.Loaded -> {
                                        aggregatedFreeBetsState.aggFreeBetsDomain
                                            .live
                                            .sports[liveEventDomain.id.championshipId.sportId]
                                            ?.champs
                                            ?.get(liveEventDomain.id.championshipId)
                                            ?.events
                                            ?.contains(liveEventDomain.id)
                                            ?: false
                                    }
                                }
                            // isLastEvent is true only for the last event, e.g. with 3 events only
                            // index 2 gets true. Dependent events are passed empty, so none reach
                            // these rows.
                            val liveEvent = createLiveEventUiModel(
                                event = liveEventDomain,
                                outcomeUiModel = outcomesUiModel,
                                outcomeFilterState = outcomeFilterState,
                                appSettingsState = appSettingsState,
                                favoriteState = favoriteState,
                                isLastEvent = championshipLiveEvents.size - 1 == index,
                                eventsCount = championshipLiveEvents.size,
                                clockState = clockState,
                                depEvents = emptyMap(),
                                openedDepEvents = emptySet(),
                                isHaveActiveFreeBets = isEventIdInAggFreeBetsMap,
                            )
                            contentItemsList.add(
                                liveEvent,
                            )
                        }
                }
        }

    // These trailing items go after all championship content, with the live button first and the
    // social item second.
    val listWithEmptySpacesAndSocialItem = buildList<Any> {
        add(ExtraButtonInList.LiveButton)
        add(socialNetworkItem)

        // The spacer is added only when bets are in the cart: with 0 bets this list has 2 items,
        // with 1 or more it has 3.
        if (betInCartCount > 0) {
            add(
                BetslipEmptySpaceUiModel(
                    uniqueId = null,
                ),
            )
        }
    }

    // Uses the same checked item as the outcome mapping, so the filter items and the outcomes in
    // the rows refer to the same selection.
    val outcomeFilterItemsUiModel =
        createOutcomeFilterUiModel(
            checkedOutcomeGroupId = checkedOutcomeFilterItem,
            setOfTemplateIds = outcomeFilterState.items,
        )
    // For one championship with 2 events and 1 bet in the cart, items holds 3 content entries plus
    // 3 trailing ones, 6 in total.
    return PopularLineMainContentUiModel(
        liveLineType = LiveLineTypeUiModel.Live(
            items = contentItemsList + listWithEmptySpacesAndSocialItem,
        ),
        outcomeFilterItems = outcomeFilterItemsUiModel,
    )
}
