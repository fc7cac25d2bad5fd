/*
 * Builds one live event row for the popular screen, as a table row or a list row depending on the
 * display type in the app settings. Both shapes take the dependent-event state from
 * createDepEventState. Both also use the video, red-card, possession and live-time helpers, the
 * favourite flag from the favorites state, and the app clock's epoch seconds as the update time.
 * The table shape passes the outcomes through createRightBlock. The list shape wraps them with
 * createOutcomesStatusUiModel and adds team flags, extra score, extra outcome count, a delimiter
 * flag and a colour theme.
 */
package com.pelrora.popular.live.impl.presentation.mappers.creators

import com.pelrora.clock.impl.store.ClockState
import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.impl.presentation.ui.OutcomeUiModel
import com.pelrora.live.api.domain.models.event.LiveEventDomain
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.ui.mappers.comment.toLiveCommentUiModel
import com.pelrora.live.api.ui.mappers.dopScore.toLiveDopScoreUiModel
import com.pelrora.popular.impl.presentation.states.outcome.PopularLineOutcomeFilterState
import com.pelrora.popular.impl.presentation.ui.data.createOutcomesStatusUiModel
import com.pelrora.presentation.getColorTheme
import com.pelrora.presentation.uimodels.listitems.events.live.LiveListTypeEventUiModel
import com.pelrora.presentation.uimodels.listitems.events.live.table.LiveTableTypeEventUiModel
import com.pelrora.presentation.uimodels.listitems.events.live.table.createRightBlock
import com.pelrora.settings.api.domain.model.EventsDisplayingType
import com.pelrora.settings.impl.AppSettingsStore

/**
 * The return type is Any because the two branches build two different model types, so callers have
 * to check which model they received.
 */
internal fun createLiveEventUiModel(
    event: LiveEventDomain,
    outcomeUiModel: List<OutcomeUiModel>,
    outcomeFilterState: PopularLineOutcomeFilterState,
    appSettingsState: AppSettingsStore.State,
    favoriteState: FavoritesStore.State,
    isLastEvent: Boolean,
    eventsCount: Int,
    clockState: ClockState,
    depEvents: Map<EventId, LiveEventsDomain>,
    openedDepEvents: Set<EventId>,
    isHaveActiveFreeBets: Boolean
): Any {
    // The when is used as a value, so every display type needs a branch here. Adding a new type
    // breaks compilation until it is handled.
    return when (appSettingsState.eventsDisplayingType()) {
        EventsDisplayingType.TABLE -> {
            // isLastEvent and eventsCount are not used in this branch. Table rows get no delimiter
            // flag, team flags or colour theme.
            LiveTableTypeEventUiModel(
                id = event.id,
                homeTeamName = event.homeTeamName,
                awayTeamName = event.awayTeamName,
                rightBlock = createRightBlock(
                    allOutcomeGroupsCount = event.allOutcomeGroupsCount(),
                    liveEventStatus = event.liveEventStatus,
                    outcomeUiModel = outcomeUiModel
                ),
                timeMark = outcomeFilterState.timeMark,
                betNumber = event.betNumber,
                isOdinarsOnly = event.isOdinarsOnly,
                comment = event.comment.toLiveCommentUiModel(),
                liveDepEventStateUiModel = createDepEventState(event, depEvents, openedDepEvents),
                liveVideoTypeUiModel = createVideoType(event),
                liveRedCardsUiModel = createRedCards(event),
                liveScoreUiModel = createScore(event),
                possession = createPossession(event),
                time = createLiveTime(event),
                updatedTime = clockState.appClock.unixEpochSeconds,
                isHaveActiveFreeBets = isHaveActiveFreeBets,
                isFavourite = favoriteState.isEventContainsInLiveFavorites(event.id.value),
            )
        }

        // The delimiter is shown only when there is more than one event and this one is not the
        // last. eventsCount 1 gives false, eventsCount 5 with isLastEvent gives false, and
        // eventsCount 5 otherwise gives true.
        EventsDisplayingType.LIST -> {
            // Unlike the table row, the list row has no score field. Instead it carries dopScore
            // and the started time from createStartedTime.
            LiveListTypeEventUiModel(
                id = event.id,
                homeTeamName = event.homeTeamName,
                homeTeamFlag = event.homeTeamFlag,
                awayTeamName = event.awayTeamName,
                awayTeamFlag = event.awayTeamFlag,
                betNumber = event.betNumber,
                comment = event.comment.toLiveCommentUiModel(),
                dopScore = event.dopScore.toLiveDopScoreUiModel(),
                extCount = event.extraOutcomeCount,
                isShowOdinarsIcon = event.isOdinarsOnly,
                isStarChecked = favoriteState.isEventContainsInLiveFavorites(event.id.value),
                isShowDelimiter = (eventsCount != 1) && !isLastEvent,
                liveDepEventStateUiModel = createDepEventState(event, depEvents, openedDepEvents),
                timeMark = outcomeFilterState.timeMark,
                startedTime = createStartedTime(event),
                outcomeUiModel = createOutcomesStatusUiModel(event, outcomeUiModel),
                liveVideoTypeUiModel = createVideoType(event),
                liveRedCardsUiModel = createRedCards(event),
                possession = createPossession(event),
                time = createLiveTime(event),
                updatedTime = clockState.appClock.unixEpochSeconds,
                isHaveActiveFreeBets = isHaveActiveFreeBets,
                colorTheme = getColorTheme(appSettingsState.appTheme(), appSettingsState.appEventTheme()),
            )
        }
    }
}
