/*
 * Bundles an event's number and comment, a stat variant of each, and a TV comment, all as non-null
 * strings.
 */
package bc.modules.features.api.line.scoreboard.model.mainEvent

data class LineScoreboardCommentDomain(
    val eventNumber: String,
    val eventNumberStat: String,
    val eventComment: String,
    val eventCommentStat: String,
    val eventCommentTv: String
)
