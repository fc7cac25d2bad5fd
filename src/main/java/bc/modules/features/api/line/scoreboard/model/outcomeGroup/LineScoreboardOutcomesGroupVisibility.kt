/*
 * Holds visual group numbers as Ints; duplicates and empty lists are allowed.
 */
package bc.modules.features.api.line.scoreboard.model.outcomeGroup

data class LineScoreboardOutcomesGroupVisibility(
    val visualGroups: List<Int>
)
