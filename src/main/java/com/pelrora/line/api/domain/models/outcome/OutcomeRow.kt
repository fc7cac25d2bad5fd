/*
 * Groups one row's cells, Kf or Info, under its id and template block.
 */
package com.pelrora.line.api.domain.models.outcome

import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockId

data class OutcomeRow(
    val id: OutcomeRowId,
    val templateBlockId: TemplateBlockId,
    val outcomes: List<Outcome>
)
