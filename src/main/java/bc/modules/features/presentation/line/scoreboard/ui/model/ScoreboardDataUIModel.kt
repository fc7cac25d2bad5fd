/*
 * Sealed set of immutable scoreboard display models. Each variant carries the names, images and
 * text for one layout, so a `when` over this type with no `else` branch must handle all four
 * variants.
 */
package bc.modules.features.presentation.line.scoreboard.ui.model

import bc.modules.features.api.line.scoreboard.model.ImageType

sealed interface ScoreboardDataUIModel {
    /**
     * Each side has one name and one image (homeTeamFrag, awayTeamFlag).
     */
    data class TableScoreboard(
        val homeTeamName: String,
        val homeTeamFrag: ImageType,
        val awayTeamName: String,
        val awayTeamFlag: ImageType,
    ): ScoreboardDataUIModel

    /**
     * Each side has two players, and every player has their own name and flag.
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
    ): ScoreboardDataUIModel

    /**
     * One title with a single flag, with no home or away split.
     */
    data class CenterScoreboard(
        val title: String,
        val flag: ImageType
    ): ScoreboardDataUIModel

    /**
     * Two images per side, plus date and time kept as separate ready-made strings.
     */
    data class CenterScoreboardPrime(
        val title: String,
        val homeTeamImage1: ImageType,
        val homeTeamImage2: ImageType,
        val awayTeamImage1: ImageType,
        val awayTeamImage2: ImageType,
        val dateValue: String,
        val timeValue: String
    ): ScoreboardDataUIModel
}
