package bc.modules.features.api.line.scoreboard.data.dto

/**
 * Key of a template row, as the server sends it.
 */
data class LineScoreboardTemplateRowIdDTO(
    val value: String,
)
