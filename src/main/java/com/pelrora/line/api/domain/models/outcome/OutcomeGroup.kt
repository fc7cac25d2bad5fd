package com.pelrora.line.api.domain.models.outcome

/**
 * One market of an event: its rows of outcomes, title, order and whether it opens expanded.
 */
data class OutcomeGroup(
    val id: OutcomeGroupId,
    val name: String,
    val order: Int,
    val isOpen: Boolean,
    val outcomeRows: OutcomeRows
)
