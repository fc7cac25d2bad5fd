/*
 * Indexes rows by id; OutcomeRowId equality includes the block, so equal numbers can coexist as
 * keys.
 */
package com.pelrora.line.api.domain.models.outcome

data class OutcomeRows(
    val value: Map<OutcomeRowId, OutcomeRow>
)
