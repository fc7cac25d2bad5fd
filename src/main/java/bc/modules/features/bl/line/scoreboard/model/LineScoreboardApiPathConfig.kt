/*
 * Groups six required String settings into one immutable value compared by content.
 */
package bc.modules.features.bl.line.scoreboard.model

data class LineScoreboardApiPathConfig(
    val lineEventPath: String,
    val methodRevision: String,
    val dependedEvents: String,
    val isAddExt: String,
    val templatesPath: String,
    val baseFlagsUrl: String,
)
