/*
 * Builds the loaded content model for the popular line screen by flattening sports, then
 * championships, then events into one list. Each championship header is followed by its event
 * rows. A line button, a social network item and, when the betslip holds bets, an empty spacer are
 * appended after that list. The coefficient-change maps and the two outcome callbacks are passed
 * unchanged into each event's outcome models. Favorites state feeds the championship star flags
 * through lambdas.
 */
package com.pelrora.popular.line.impl.presentation.mappers.creators

import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.popular.impl.presentation.mappers.outcomes.createOutcomesUiModel
import com.pelrora.popular.impl.presentation.states.outcome.PopularLineOutcomeFilterState
import com.pelrora.popular.impl.presentation.ui.ExtraButtonInList
import com.pelrora.popular.impl.presentation.ui.LiveLineTypeUiModel
import com.pelrora.popular.impl.presentation.ui.PopularLineMainContentUiModel
import com.pelrora.popular.impl.presentation.ui.SocialNetworkItem
import com.pelrora.popular.line.impl.presentation.mappers.creators.event.createLineEventUiModel
import com.pelrora.popular.line.impl.presentation.state.PopularLineItemsListState
import com.pelrora.presentation.uimodels.filteritems.createOutcomeFilterUiModel
import com.pelrora.presentation.uimodels.listitems.BetslipEmptySpaceUiModel
import com.pelrora.presentation.uimodels.listitems.championships.createChampionshipUiModel
import com.pelrora.settings.impl.AppSettingsStore

internal fun createPopularLineMainContentUiModelLoaded(
    outcomeFilterState: PopularLineOutcomeFilterState,
    lineItemsListState: PopularLineItemsListState,
    outcomeInProgress: (outcomeId: OutcomeId) -> Boolean,
    outcomeIsAdded: (outcomeId: OutcomeId) -> Boolean,
    betInCartCount: Int,
    favoriteState: FavoritesStore.State,
    appSettingsState: AppSettingsStore.State,
    socialNetworkItem: SocialNetworkItem,
): PopularLineMainContentUiModel {
    // Both maps are read once here and shared by the outcome models of every event built below.
    val outcomesKfStateChange = lineItemsListState.outcomesKfStateChange
    val latestOutcomesKfStateChange = lineItemsListState.latestOutcomesKfStateChange

    val checkedOutcomeFilterItem = outcomeFilterState.checkedOutcomeFilterItem

    // The list is typed Any because it mixes championship and event models, and the order in which
    // items are added is the order in which they are displayed.
    val uiModels = mutableListOf<Any>()

    // Sports without championships, and championships without events, are skipped by the null-safe
    // chains. Map values are visited in the maps' own iteration order.
    lineItemsListState.lineSports.value.values.forEach { sport ->
        sport.championships?.value?.values?.forEach { champ ->
            val eventIds = champ.events?.value?.keys ?: emptySet()
            // The event count is the size of the loaded events map when there is one, otherwise
            // champ.eventCount. For example, 3 loaded events with eventCount 12 gives 3, and null
            // events with eventCount 12 gives 12. The favorite lambdas capture eventIds; with an
            // empty set, all returns true and any returns false.
            val champUiModel = createChampionshipUiModel(
                championshipId = champ.id,
                championshipName = champ.name,
                isShowChampionshipEventsCount = false,
                championshipEventsCount = champ.events?.value.let { it?.size ?: champ.eventCount },
                championshipTypeCh = champ.typeCh,
                isChampionshipOpen = null,
                isAllEventsInChampionshipAddedToFavorites = {
                    eventIds.all { eventId ->
                        favoriteState.isEventContainsInLineFavorites
                            .invoke(eventId.value)
                    }
                },
                isAtLeastOneEventInChampionshipAddedToFavorites = {
                    eventIds.any { eventId ->
                        favoriteState.isEventContainsInLineFavorites
                            .invoke(eventId.value)
                    }
                },
                eventsDisplayingType = appSettingsState.eventsDisplayingType(),
                appTheme = appSettingsState.appTheme(),
                appEventTheme = appSettingsState.appEventTheme(),
                isNeedShowSportIcon = false,
                isHaveActiveFreeBets = false,
                isNeedHideStarIcon = false
            )

            // The header is added before the championship's events so that it sits directly above
            // its rows.
            uiModels.add(champUiModel)

            val events = champ.events?.value?.values
            // isLastEvent is true only for the final index. For example, with 3 events only index
            // 2 is flagged.
            events?.forEachIndexed { indexEvent, event ->
                val outcomesList = createOutcomesUiModel(
                    checkedOutcomeGroup = checkedOutcomeFilterItem,
                    outcomeGroups = event.outcomeGroups.value.values.toList(),
                    coefficientStateChange = outcomesKfStateChange,
                    latestOutcomesKfStateChange = latestOutcomesKfStateChange,
                    outcomeInProgress = outcomeInProgress,
                    outcomeIsAdded = outcomeIsAdded,
                    appSettingsState = appSettingsState
                )

                uiModels.add(
                    createLineEventUiModel(
                        event = event,
                        outcomeUiModel = outcomesList,
                        outcomeFilterState = outcomeFilterState,
                        appSettingsState = appSettingsState,
                        favoriteState = favoriteState,
                        isLastEvent = events.size - 1 == indexEvent,
                        eventsCount = events.size
                    )
                )
            }
        }
    }

    // These trailing items are added even when no sport produced any content, so the list is never
    // empty.
    val empty = mutableListOf<Any>()
    empty.add(ExtraButtonInList.LineButton)
    empty.add(socialNetworkItem)
    // The spacer is added only for a positive count; zero adds nothing.
    if (betInCartCount > 0) {
        empty.add(
            BetslipEmptySpaceUiModel(
                uniqueId = null
            )
        )
    }

    // uiModels + empty builds a new combined list. The filter chips come from the checked item and
    // the template ids in the filter state.
    return PopularLineMainContentUiModel(
        liveLineType = LiveLineTypeUiModel.Line(uiModels + empty),
        outcomeFilterItems = createOutcomeFilterUiModel(
            checkedOutcomeGroupId = checkedOutcomeFilterItem,
            setOfTemplateIds = outcomeFilterState.items
        )
    )
}
