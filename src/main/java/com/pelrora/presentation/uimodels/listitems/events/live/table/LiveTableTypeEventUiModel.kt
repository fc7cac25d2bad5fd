/*
 * Holds the values one live event needs for a table-style list row: the team names, the right-hand
 * RightBlock, the score, time and comment sub-models, flags and timestamps.
 */
package com.pelrora.presentation.uimodels.listitems.events.live.table

import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.live.api.ui.comment.LiveCommentUiModel
import com.pelrora.live.api.ui.depEvents.LiveDepEventStateUiModel
import com.pelrora.live.api.ui.possession.LivePossessionUiModel
import com.pelrora.live.api.ui.redCards.LiveRedCardsUiModel
import com.pelrora.live.api.ui.score.LiveScoreUiModel
import com.pelrora.live.api.ui.time.LiveTimeTypesUiModel
import com.pelrora.live.api.ui.videoType.LiveVideoTypeUiModel

/**
 * As a data class, its equality and hashCode cover every property, so two instances differ
 * whenever any single field differs, even timeMark or updatedTime alone.
 */
data class LiveTableTypeEventUiModel(
    val id: EventId,
    val homeTeamName: String,
    val awayTeamName: String,
    val rightBlock: RightBlock,
    val timeMark: Long,
    val betNumber: Int?,
    val isOdinarsOnly: Boolean,
    val comment: LiveCommentUiModel,
    val liveDepEventStateUiModel: LiveDepEventStateUiModel,
    val liveVideoTypeUiModel: LiveVideoTypeUiModel,
    val liveRedCardsUiModel: LiveRedCardsUiModel,
    val liveScoreUiModel: LiveScoreUiModel,
    val possession: LivePossessionUiModel,
    val time: LiveTimeTypesUiModel,
    val updatedTime: Long,
    val isHaveActiveFreeBets: Boolean,
    val isFavourite: Boolean
)
