package bc.modules.features.api.line.scoreboard.model.mainEvent

/**
 * Team data model
 *
 * [teamName] team name.
 * [player1] player 1 name.
 * [player2] player 2 name.
 */
data class LineScoreboardTeamDomain(
    val teamName: String,
    val player1: String,
    val player2: String,
)
