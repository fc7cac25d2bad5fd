/*
 * Immutable snapshot of one scoreboard screen, grouping sport, toolbar, score data and the sealed
 * states of both comment slots, the live icon and the buttons.
 */
package com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardStates

import com.pelrora.line.api.domain.models.SportId
import com.pelrora.lineScoreboard.impl.presentation.models.ScoreboardDataUIModel

/**
 * As a data class, equality compares all eight fields.
 */
public data class ScoreboardState(
    val sportId: SportId,
    val toolBarState: ScoreboardToolBarState,
    val topCommentState: ScoreboardCommentState,
    val scoreboardData: ScoreboardDataUIModel,
    val bottomCommentState: ScoreboardCommentState,
    val liveIconState: ScoreboardLiveIconState,
    val favouriteButtonState: FavouriteButtonState,
    val statisticButtonState: ScoreboardStatisticButtonState
)
