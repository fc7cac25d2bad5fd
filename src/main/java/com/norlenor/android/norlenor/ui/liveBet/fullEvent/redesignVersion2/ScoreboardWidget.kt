/*
 * Gives each scoreboard widget tab a fixed tab index from 0 to 5; index 0 is the info tab that the
 * title and comment logic single out.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2

internal sealed class ScoreboardWidget(val position: Int) {
    object INFO_TAB : ScoreboardWidget(0)
    object VIDEO_TAB : ScoreboardWidget(1)
    object GRAPHIC_TAB : ScoreboardWidget(2)
    object LIVE_STATISTIC_TAB : ScoreboardWidget(3)
    object GAME_STATISTIC_TAB : ScoreboardWidget(4)
    object PLAYERS_STATISTIC_TAB : ScoreboardWidget(5)
}
