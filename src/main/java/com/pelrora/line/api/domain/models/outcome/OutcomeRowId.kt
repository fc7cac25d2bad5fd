package com.pelrora.line.api.domain.models.outcome

/**
 * Wraps a bare Int so row ids cannot be mixed up with other integers.
 */
data class OutcomeRowId(
    val value: Int
)
