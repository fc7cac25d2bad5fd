/*
 * Maps a LiveEventDomain to the table-layout main-event row model in one expression. Unlike the
 * other mappers, it does not wrap the createOutcomesUiModel buttons with
 * createOutcomesStatusUiModel. Instead it passes them to createRightBlock together with the group
 * count and liveEventStatus. It also reads favourites, dependent events and the clock, so the
 * result reflects those states as they are at call time.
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
import com.pelrora.live.api.ui.mappers.possession.toLivePossessionUiModel
import com.pelrora.live.api.ui.mappers.redCards.toLiveRedCardsUiModel
import com.pelrora.live.api.ui.mappers.score.toLiveScoreUiModel
import com.pelrora.live.api.ui.mappers.videoType.toLiveVideoTypeUiModel
import com.pelrora.popular.impl.presentation.mappers.outcomes.createOutcomesUiModel
import com.pelrora.popular.live.impl.presentation.mappers.creators.createDepEventState
import com.pelrora.popular.live.impl.presentation.mappers.creators.createLiveTime
import com.pelrora.presentation.uimodels.listitems.events.live.table.LiveTableTypeEventUiModel
import com.pelrora.presentation.uimodels.listitems.events.live.table.createRightBlock
import com.pelrora.settings.impl.AppSettingsStore
import com.pelrora.templates.api.domain.models.TemplateId

/**
 * The function is internal, so only this module can call it. favoriteState comes last in its
 * parameter list, unlike in the list variant, so callers that pass arguments by position must keep
 * that order. It takes no delimiter or color theme input. isFavourite passes id.value to
 * isEventContainsInLiveFavorites, and updatedTime comes from appClock.unixEpochSeconds when
 * mapping runs. createDepEventState receives the receiver, depEvents and openedDepEvents to build
 * the dependent-event block.
 */
internal fun LiveEventDomain.toTableTypeEventUiModel(
    clockState: ClockState,
    depEvents: Map<EventId, LiveEventsDomain>,
    openedDepEvents: Set<EventId>,
    outcomesKfStateChange: Map<OutcomeId, CoefficientStateChange>,
    latestOutcomesKfStateChange: Map<OutcomeId, CoefficientStateChange>,
    outcomeInProgress: (OutcomeId) -> Boolean,
    outcomeIsAdded: (OutcomeId) -> Boolean,
    appSettingsState: AppSettingsStore.State,
    isHaveActiveFreeBets: Boolean,
    checkedOutcomeGroupId: TemplateId?,
    timeMark: Long,
    favoriteState: FavoritesStore.State
) = LiveTableTypeEventUiModel(
    id = id,
    homeTeamName = homeTeamName,
    awayTeamName = awayTeamName,
    rightBlock = createRightBlock(
        allOutcomeGroupsCount = allOutcomeGroupsCount(),
        liveEventStatus = liveEventStatus,
        outcomeUiModel = createOutcomesUiModel(
            checkedOutcomeGroup = checkedOutcomeGroupId,
            outcomeGroups = outcomeGroups.value.values.toList(),
            coefficientStateChange = outcomesKfStateChange,
            latestOutcomesKfStateChange = latestOutcomesKfStateChange,
            outcomeInProgress = outcomeInProgress,
            outcomeIsAdded = outcomeIsAdded,
            appSettingsState = appSettingsState,
        )
    ),
    timeMark = timeMark,
    betNumber = betNumber,
    isOdinarsOnly = isOdinarsOnly,
    comment = comment.toLiveCommentUiModel(),
    liveDepEventStateUiModel = createDepEventState(
        event = this,
        depEvents = depEvents,
        openedDepEvents = openedDepEvents
    ),
    liveVideoTypeUiModel = videoType.toLiveVideoTypeUiModel(),
    liveRedCardsUiModel = liveRedCardsDomain.toLiveRedCardsUiModel(),
    liveScoreUiModel = score.toLiveScoreUiModel(),
    possession = possession.toLivePossessionUiModel(),
    time = createLiveTime(this),
    updatedTime = clockState.appClock.unixEpochSeconds,
    isHaveActiveFreeBets = isHaveActiveFreeBets,
    isFavourite = favoriteState.isEventContainsInLiveFavorites(id.value)
)
