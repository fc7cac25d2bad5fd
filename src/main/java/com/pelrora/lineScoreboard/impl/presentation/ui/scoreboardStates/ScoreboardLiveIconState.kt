/*
 * Sealed visible-or-hidden state of the scoreboard live icon, held in
 * ScoreboardState.liveIconState.
 */
package com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardStates

public sealed interface ScoreboardLiveIconState {
    public object LiveIconVisible : ScoreboardLiveIconState
    public object LiveIconHide : ScoreboardLiveIconState
}
