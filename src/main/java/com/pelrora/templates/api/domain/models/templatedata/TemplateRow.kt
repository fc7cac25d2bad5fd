/*
 * Nests block data twice: first by TemplateBlockId, then by TemplateBlockName.
 */
package com.pelrora.templates.api.domain.models.templatedata

data class TemplateRow(
    val order: Int?,
    val blocks: Map<TemplateBlockId, Map<TemplateBlockName, TemplateBlockData>>
)
