/*
 * Sealed hidden-or-visible state of the statistic button, read through
 * ScoreboardState.statisticButtonState.
 */
package com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardStates

public sealed interface ScoreboardStatisticButtonState {
    public object ButtonIsHide : ScoreboardStatisticButtonState
    public object ButtonIsVisible : ScoreboardStatisticButtonState
}
