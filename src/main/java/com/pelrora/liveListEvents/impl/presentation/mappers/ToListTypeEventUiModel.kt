/*
 * Maps a LiveEventDomain to the list-layout main-event row model in a single expression. Besides
 * copied team, bet and flag fields, it reads outside state: favourite status from
 * FavoritesStore.State, the dependent-event block built by createDepEventState from depEvents and
 * openedDepEvents, and the update time from the clock state. Outcome buttons go through
 * createOutcomesUiModel and then createOutcomesStatusUiModel, the same chain the dependent-event
 * mappers use.
 */
package com.pelrora.liveListEvents.impl.presentation.mappers

import com.pelrora.clock.impl.store.ClockState
import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.live.api.domain.models.event.LiveEventDomain
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.ui.mappers.comment.toLiveCommentUiModel
import com.pelrora.live.api.ui.mappers.dopScore.toLiveDopScoreUiModel
import com.pelrora.live.api.ui.mappers.possession.toLivePossessionUiModel
import com.pelrora.live.api.ui.mappers.redCards.toLiveRedCardsUiModel
import com.pelrora.live.api.ui.mappers.videoType.toLiveVideoTypeUiModel
import com.pelrora.popular.impl.presentation.mappers.outcomes.createOutcomesUiModel
import com.pelrora.popular.impl.presentation.ui.data.createOutcomesStatusUiModel
import com.pelrora.popular.live.impl.presentation.mappers.creators.createDepEventState
import com.pelrora.popular.live.impl.presentation.mappers.creators.createLiveTime
import com.pelrora.popular.live.impl.presentation.mappers.creators.createStartedTime
import com.pelrora.presentation.getColorTheme
import com.pelrora.presentation.uimodels.listitems.events.live.LiveListTypeEventUiModel
import com.pelrora.settings.impl.AppSettingsStore
import com.pelrora.templates.api.domain.models.TemplateId

/**
 * The favourite lookup passes id.value, the raw value of the event id, to
 * isEventContainsInLiveFavorites. updatedTime is read from appClock.unixEpochSeconds when this
 * model is built, while timeMark is passed through unchanged from the caller. isShowDelimiter
 * follows the dependent-event rule: false when eventsCount is 1 or isLastEvent is true, and true
 * otherwise, for example for a middle row among four events. startedTime and time are each derived
 * from the receiver by their own creator.
 */
fun LiveEventDomain.toListTypeEventUiModel(
    clockState: ClockState,
    depEvents: Map<EventId, LiveEventsDomain>,
    openedDepEvents: Set<EventId>,
    outcomesKfStateChange: Map<OutcomeId, CoefficientStateChange>,
    latestOutcomesKfStateChange: Map<OutcomeId, CoefficientStateChange>,
    outcomeInProgress: (OutcomeId) -> Boolean,
    outcomeIsAdded: (OutcomeId) -> Boolean,
    appSettingsState: AppSettingsStore.State,
    favoriteState: FavoritesStore.State,
    eventsCount: Int,
    isLastEvent: Boolean,
    isHaveActiveFreeBets: Boolean,
    checkedOutcomeGroupId: TemplateId?,
    timeMark: Long,
) = LiveListTypeEventUiModel(
    id = id,
    homeTeamName = homeTeamName,
    homeTeamFlag = homeTeamFlag,
    awayTeamName = awayTeamName,
    awayTeamFlag = awayTeamFlag,
    betNumber = betNumber,
    comment = comment.toLiveCommentUiModel(),
    extCount = extraOutcomeCount,
    isShowOdinarsIcon = isOdinarsOnly,
    isStarChecked = favoriteState.isEventContainsInLiveFavorites(id.value),
    isShowDelimiter = eventsCount != 1 && !isLastEvent,
    timeMark = timeMark,
    startedTime = createStartedTime(this),
    time = createLiveTime(this),
    liveDepEventStateUiModel = createDepEventState(
        event = this,
        depEvents = depEvents,
        openedDepEvents = openedDepEvents
    ),
    outcomeUiModel = createOutcomesStatusUiModel(
        event = this,
        outcomeUiModel = createOutcomesUiModel(
            checkedOutcomeGroup = checkedOutcomeGroupId,
            outcomeGroups = outcomeGroups.value.values.toList(),
            coefficientStateChange = outcomesKfStateChange,
            latestOutcomesKfStateChange = latestOutcomesKfStateChange,
            outcomeInProgress = outcomeInProgress,
            outcomeIsAdded = outcomeIsAdded,
            appSettingsState = appSettingsState
        )
    ),
    liveVideoTypeUiModel = videoType.toLiveVideoTypeUiModel(),
    liveRedCardsUiModel = liveRedCardsDomain.toLiveRedCardsUiModel(),
    possession = possession.toLivePossessionUiModel(),
    dopScore = dopScore.toLiveDopScoreUiModel(),
    updatedTime = clockState.appClock.unixEpochSeconds,
    isHaveActiveFreeBets = isHaveActiveFreeBets,
    colorTheme = getColorTheme(appSettingsState.appTheme(), appSettingsState.appEventTheme())
)
