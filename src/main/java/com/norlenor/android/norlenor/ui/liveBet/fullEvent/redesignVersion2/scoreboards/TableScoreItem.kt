/*
 * Holds a pair of preformatted score strings in one of three variants. Because the interface is
 * sealed, a when over TableScoreItem can cover every variant without an else branch.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.scoreboards

sealed interface TableScoreItem {
    val homeTeamScore: String
    val awayHomeScore: String

    data class TotalEventScore(
        override val homeTeamScore: String,
        override val awayHomeScore: String
    ) : TableScoreItem

    data class TotalPointsScore(
        override val homeTeamScore: String,
        override val awayHomeScore: String
    ) : TableScoreItem

    data class CurrentPointsScore(
        override val homeTeamScore: String,
        override val awayHomeScore: String
    ) : TableScoreItem

}
