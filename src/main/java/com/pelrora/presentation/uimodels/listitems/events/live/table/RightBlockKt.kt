/*
 * Maps a live event's status and its outcomes to the RightBlock shown on its table row.
 */
@file:JvmName("RightBlockKt")

package com.pelrora.presentation.uimodels.listitems.events.live.table

import com.pelrora.line.impl.presentation.ui.OutcomeUiModel
import com.pelrora.live.api.domain.models.event.LiveEventStatus

fun createRightBlock(
    allOutcomeGroupsCount: Int,
    liveEventStatus: LiveEventStatus,
    outcomeUiModel: List<OutcomeUiModel>
): RightBlock {
    return when (liveEventStatus) {
        // An active event shows its outcomes when there are any; an empty list falls back to the
        // count, so no outcomes and 5 groups gives OutcomesCountText(5).
        LiveEventStatus.Active -> if(outcomeUiModel.isEmpty()) {
            RightBlock.TextBlock.QuantityText.OutcomesCountText(allOutcomeGroupsCount)
        } else {
            RightBlock.OutcomesBlock(outcomeUiModel)
        }

        LiveEventStatus.Break -> RightBlock.TextBlock.ResText.EventBreakText
        LiveEventStatus.Final -> RightBlock.TextBlock.ResText.EventFinalText
        LiveEventStatus.Paused -> RightBlock.TextBlock.ResText.EventPausedText
        LiveEventStatus.Stopped -> RightBlock.TextBlock.ResText.EventStoppedText
        // These two statuses also show the count and ignore any outcomes passed in.
        LiveEventStatus.Unknown, LiveEventStatus.OnlyExtra -> RightBlock.TextBlock.QuantityText.OutcomesCountText(
            allOutcomeGroupsCount
        )
    }
}
