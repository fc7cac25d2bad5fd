/*
 * Holds the display data for the scoreboard header: one sealed type with data-class variants, each
 * carrying ready-made strings and ImageType values for one layout.
 */
package com.pelrora.lineScoreboard.impl.presentation.models

import com.pelrora.lineScoreboard.api.domain.models.ImageType

/**
 * Sealed, so a when over it can cover every variant without an else branch.
 */
sealed interface ScoreboardDataUIModel {
    data class TableScoreboard(
        val homeTeamName: String,
        val homeTeamFrag: ImageType,
        val awayTeamName: String,
        val awayTeamFlag: ImageType,
    ) : ScoreboardDataUIModel

    /**
     * Two players per side, each with its own flag.
     */
    data class TablePairedScoreboard(
        val homePlayer1Name: String,
        val homePlayer2Name: String,
        val homePlayer1Flag: ImageType,
        val homePlayer2Flag: ImageType,
        val awayPlayer1Name: String,
        val awayPlayer2Name: String,
        val awayPlayer1Flag: ImageType,
        val awayPlayer2Flag: ImageType,
    ) : ScoreboardDataUIModel

    data class CenterScoreboard(
        val title: String,
        val flag: ImageType
    ) : ScoreboardDataUIModel

    /**
     * Date and time arrive as preformatted strings.
     */
    data class CenterScoreboardPrime(
        val title: String,
        val homeTeamImage1: ImageType,
        val homeTeamImage2: ImageType,
        val awayTeamImage1: ImageType,
        val awayTeamImage2: ImageType,
        val dateValue: String,
        val timeValue: String,
    ) : ScoreboardDataUIModel
}
