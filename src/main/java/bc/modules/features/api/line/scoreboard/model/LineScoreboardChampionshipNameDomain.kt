package bc.modules.features.api.line.scoreboard.model

/**
 * Name of the event's championship; empty when unknown.
 */
data class LineScoreboardChampionshipNameDomain(
    val value: String,
)
