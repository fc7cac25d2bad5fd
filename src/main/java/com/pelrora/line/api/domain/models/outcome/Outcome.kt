package com.pelrora.line.api.domain.models.outcome

/**
 * Returns the raw block name carried in the id, not the TemplateBlockName wrapper.
 */
fun Outcome.Kf.templateBlockName() = id.templateBlockName.value
