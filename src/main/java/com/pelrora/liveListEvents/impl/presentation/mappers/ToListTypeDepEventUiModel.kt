/*
 * Maps a LiveEventDomain to the list-layout dependent-event row model and keeps no state between
 * calls. First createOutcomesUiModel builds the outcome buttons from the event's outcome groups,
 * the two coefficient-change maps, the in-progress and added predicates and the settings. That
 * result goes with the event into createOutcomesStatusUiModel. The row model then stores it
 * alongside copied event fields, the converted comment and extra score, and flags worked out from
 * the caller's list position.
 */
package com.pelrora.liveListEvents.impl.presentation.mappers

import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.live.api.domain.models.event.LiveEventDomain
import com.pelrora.live.api.ui.mappers.comment.toLiveCommentUiModel
import com.pelrora.live.api.ui.mappers.dopScore.toLiveDopScoreUiModel
import com.pelrora.popular.impl.presentation.mappers.outcomes.createOutcomesUiModel
import com.pelrora.popular.impl.presentation.ui.data.createOutcomesStatusUiModel
import com.pelrora.popular.impl.presentation.ui.live.LiveItemsUiModel
import com.pelrora.presentation.getColorTheme
import com.pelrora.settings.impl.AppSettingsStore
import com.pelrora.templates.api.domain.models.TemplateId

/**
 * The two predicates are passed on as functions, not evaluated here, so each outcome is checked
 * only when createOutcomesUiModel calls them.
 */
fun LiveEventDomain.toListTypeDepEventUiModel(
    outcomesKfStateChange: Map<OutcomeId, CoefficientStateChange>,
    latestOutcomesKfStateChange: Map<OutcomeId, CoefficientStateChange>,
    outcomeInProgress: (OutcomeId) -> Boolean,
    outcomeIsAdded: (OutcomeId) -> Boolean,
    appSettingsState: AppSettingsStore.State,
    eventsCount: Int,
    isLastEvent: Boolean,
    isHaveActiveFreeBets: Boolean,
    checkedOutcomeGroupId: TemplateId?,
    timeMark: Long,
): LiveItemsUiModel.UiModelType.ListType.DepEventUiModel {

    val outcomesStatus = createOutcomesStatusUiModel(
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
    )

    // isShowDelimiter is false when the list has exactly one event or this is the last one. For
    // example, eventsCount 3 with isLastEvent false gives true, while eventsCount 1 or isLastEvent
    // true gives false. The color theme combines the app theme and the event theme from the same
    // settings state.
    return LiveItemsUiModel.UiModelType.ListType.DepEventUiModel(
        id = id,
        statName = statName,
        comment = comment.toLiveCommentUiModel(),
        extCount = extraOutcomeCount,
        isShowOdinarsIcon = isOdinarsOnly,
        isShowDelimiter = eventsCount != 1 && !isLastEvent,
        timeMark = timeMark,
        dopScore = dopScore.toLiveDopScoreUiModel(),
        outcomeUiModel = outcomesStatus,
        isHaveActiveFreeBets = isHaveActiveFreeBets,
        colorTheme = getColorTheme(appSettingsState.appTheme(), appSettingsState.appEventTheme())
    )
}
