/*
 * Maps a live event's status to an outcome display state, keeping the outcomes only while the
 * event is active. The when has no else branch, so each status must be matched.
 */
package com.pelrora.popular.impl.presentation.ui.data

import com.pelrora.line.impl.presentation.ui.OutcomeUiModel
import com.pelrora.live.api.domain.models.event.LiveEventDomain
import com.pelrora.live.api.domain.models.event.LiveEventStatus

fun createOutcomesStatusUiModel(
    event: LiveEventDomain,
    outcomeUiModel: List<OutcomeUiModel>,
): OutcomesStatusUiModel = when (event.liveEventStatus) {
    // An active event with no outcomes becomes Empty instead of an Active with an empty list.
    // Unknown and OnlyExtra statuses also map to Empty.
    LiveEventStatus.Active -> if (outcomeUiModel.isEmpty()) OutcomesStatusUiModel.Empty else OutcomesStatusUiModel.Active(outcomeUiModel)
    LiveEventStatus.Final -> OutcomesStatusUiModel.Final
    LiveEventStatus.Break -> OutcomesStatusUiModel.Break
    LiveEventStatus.Stopped -> OutcomesStatusUiModel.Stopped
    LiveEventStatus.Paused -> OutcomesStatusUiModel.Paused
    LiveEventStatus.Unknown -> OutcomesStatusUiModel.Empty
    LiveEventStatus.OnlyExtra ->OutcomesStatusUiModel.Empty
}
