package com.pelrora.line.api.domain.models.outcome

/**
 * Keyed by group id, in the order the groups were built.
 */
data class OutcomeGroups(
    val value: Map<OutcomeGroupId, OutcomeGroup>
)
