/*
 * Holds one selected filter id, 26 by default, and an optional dependent id.
 */
package bc.modules.features.api.line.scoreboard.model

data class LineScoreboardSelectedFiltersDomain(
    val checkedFilterId: Int = 26,
    val dependsCheckedFilterId: Int? = null
)
