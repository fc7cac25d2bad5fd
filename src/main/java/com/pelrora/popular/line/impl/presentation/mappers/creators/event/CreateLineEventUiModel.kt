/*
 * Builds the UI model for one popular-line event row, choosing the table or list variant from the
 * events displaying type in the app settings. Both variants reuse the caller's outcome models and
 * the filter's time mark. Both mark the event as favourite by looking up its id value in the
 * favorites state.
 */
package com.pelrora.popular.line.impl.presentation.mappers.creators.event

import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.line.api.domain.models.event.Event
import com.pelrora.line.impl.presentation.ui.DependEventsButtonState
import com.pelrora.line.impl.presentation.ui.LineItemsUiModel
import com.pelrora.line.impl.presentation.ui.OutcomeUiModel
import com.pelrora.popular.impl.presentation.states.outcome.PopularLineOutcomeFilterState
import com.pelrora.presentation.getColorTheme
import com.pelrora.settings.api.domain.model.EventsDisplayingType
import com.pelrora.settings.impl.AppSettingsStore

/**
 * Only the list branch uses isLastEvent and eventsCount, for its delimiter. The table branch also
 * leaves out the team flags, extra outcome count, live flag and color theme.
 */
internal fun createLineEventUiModel(
    event: Event,
    outcomeUiModel: List<OutcomeUiModel>,
    outcomeFilterState: PopularLineOutcomeFilterState,
    appSettingsState: AppSettingsStore.State,
    favoriteState: FavoritesStore.State,
    isLastEvent: Boolean,
    eventsCount: Int,
): LineItemsUiModel = when (appSettingsState.eventsDisplayingType()) {
    // Table rows start with dependent events closed and a count of zero, and the comment is built
    // with a space as separator.
    EventsDisplayingType.TABLE -> {
        LineItemsUiModel.UiModelType.TableType.EventUiModel(
            id = event.id,
            homeTeamName = event.homeTeamName,
            awayTeamName = event.awayTeamName,
            allOutcomeGroupsCount = event.allOutcomeGroupsCount(),
            outcomeUiModel = outcomeUiModel,
            timeMark = outcomeFilterState.timeMark,
            betNumber = event.betNumber,
            isOdinarsOnly = event.isOdinarsOnly,
            isDependEventsOpen = false,
            dependEventsCount = 0,
            comment = event.getFullComment(" "),
            startedTime = event.startedTime,
            isFavourite = favoriteState.isEventContainsInLineFavorites(event.id.value),
        )
    }

    // List rows hide the dependent events button and build the comment with a newline separator. A
    // delimiter shows under every row except the last one and except when there is a single event.
    // For example, eventsCount 3 with isLastEvent false gives true, and eventsCount 1 gives false
    // either way. The color theme combines the app theme with the event theme.
    EventsDisplayingType.LIST -> {
        LineItemsUiModel.UiModelType.ListType.EventUiModel(
            id = event.id,
            homeTeamName = event.homeTeamName,
            homeTeamFlag = event.homeTeamFlag,
            awayTeamName = event.awayTeamName,
            awayTeamFlag = event.awayTeamFlag,
            betNumber = event.betNumber,
            comment = event.getFullComment("\n"),
            extCount = event.extraOutcomeCount,
            startedTime = event.startedTime,
            isShowOdinarsIcon = event.isOdinarsOnly,
            isStarChecked = favoriteState.isEventContainsInLineFavorites(event.id.value),
            isShowLiveIcon = event.willBeInLive,
            dependEventsButtonState = DependEventsButtonState.GONE,
            isShowDelimiter = eventsCount != 1 && !isLastEvent,
            timeMark = outcomeFilterState.timeMark,
            outcomeUiModel = outcomeUiModel,
            colorTheme = getColorTheme(
                appSettingsState.appTheme(),
                appSettingsState.appEventTheme(),
            )
        )
    }
}
