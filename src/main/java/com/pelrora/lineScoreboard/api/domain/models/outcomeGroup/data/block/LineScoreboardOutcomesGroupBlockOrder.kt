/*
 * Wraps a Long block order, and equality and hashing compare only that value.
 */
package com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block

data class LineScoreboardOutcomesGroupBlockOrder(
    val value: Long,
)
