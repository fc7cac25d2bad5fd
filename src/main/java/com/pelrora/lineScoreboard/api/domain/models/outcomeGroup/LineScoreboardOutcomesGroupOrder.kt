/*
 * Wraps an Int sort position with no range check, so negatives pass.
 */
package com.pelrora.lineScoreboard.api.domain.models.outcomeGroup

data class LineScoreboardOutcomesGroupOrder(
    val value: Int
)
