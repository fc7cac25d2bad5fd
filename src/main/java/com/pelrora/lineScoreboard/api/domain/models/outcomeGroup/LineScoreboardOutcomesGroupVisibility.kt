/*
 * Wraps a list of visual group Ints; empty and duplicate lists pass unchecked.
 */
package com.pelrora.lineScoreboard.api.domain.models.outcomeGroup

data class LineScoreboardOutcomesGroupVisibility(
    val visualGroups: List<Int>
)
