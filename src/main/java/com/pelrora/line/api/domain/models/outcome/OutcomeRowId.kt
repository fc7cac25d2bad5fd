package com.pelrora.line.api.domain.models.outcome

import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockId

/**
 * Wraps a bare Int so row ids cannot be mixed up with other integers. The blocks of one template
 * row share its number, so the block tells their rows apart.
 */
data class OutcomeRowId(
    val value: Int,
    val templateBlockId: TemplateBlockId? = null
)
