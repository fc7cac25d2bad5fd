/*
 * Immutable id, title, text and favorite flag; equality compares all four.
 */
package bc.modules.features.bl.line.scoreboard.model

data class LineScoreboardDomainModel(
    val id: String,
    val title: String,
    val text: String,
    val isFavorite: Boolean
)
