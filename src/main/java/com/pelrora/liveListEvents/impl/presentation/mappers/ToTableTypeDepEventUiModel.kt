/*
 * Maps a LiveEventDomain to the table-layout dependent-event row model. It builds outcome buttons
 * with createOutcomesUiModel, wraps them with createOutcomesStatusUiModel, and combines that with
 * copied event fields and the converted score and comment.
 */
package com.pelrora.liveListEvents.impl.presentation.mappers

import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.live.api.domain.models.event.LiveEventDomain
import com.pelrora.live.api.ui.mappers.comment.toLiveCommentUiModel
import com.pelrora.live.api.ui.mappers.score.toLiveScoreUiModel
import com.pelrora.popular.impl.presentation.mappers.outcomes.createOutcomesUiModel
import com.pelrora.popular.impl.presentation.ui.data.createOutcomesStatusUiModel
import com.pelrora.popular.impl.presentation.ui.live.LiveItemsUiModel
import com.pelrora.settings.impl.AppSettingsStore
import com.pelrora.templates.api.domain.models.TemplateId

/**
 * Unlike the list variant, this takes no event count or last-event flag, because the table model
 * has no delimiter field and no color theme.
 */
fun LiveEventDomain.toTableTypeDepEventUiModel(
    outcomesKfStateChange: Map<OutcomeId, CoefficientStateChange>,
    latestOutcomesKfStateChange: Map<OutcomeId, CoefficientStateChange>,
    outcomeInProgress: (OutcomeId) -> Boolean,
    outcomeIsAdded: (OutcomeId) -> Boolean,
    appSettingsState: AppSettingsStore.State,
    isHaveActiveFreeBets: Boolean,
    checkedOutcomeGroupId: TemplateId?,
    timeMark: Long
): LiveItemsUiModel.UiModelType.TableType.DepEventUiModel {
    // The outcome groups are taken as the values of a map turned into a list, so button order
    // follows that map's iteration order.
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

    // mainChampId is copied from idChMM, and allOutcomeGroupsCount is obtained by calling
    // allOutcomeGroupsCount() on the event each time this mapper runs.
    return LiveItemsUiModel.UiModelType.TableType.DepEventUiModel(
        id = id,
        mainChampId = idChMM,
        statName = statName,
        allOutcomeGroupsCount = allOutcomeGroupsCount(),
        outcomeUiModel = outcomesStatus,
        timeMark = timeMark,
        isOdinarsOnly = isOdinarsOnly,
        comment = comment.toLiveCommentUiModel(),
        liveScoreUiModel = score.toLiveScoreUiModel(),
        isHaveActiveFreeBets = isHaveActiveFreeBets,
    )
}
