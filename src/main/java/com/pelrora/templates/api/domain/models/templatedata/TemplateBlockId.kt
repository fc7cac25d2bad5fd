package com.pelrora.templates.api.domain.models.templatedata

/**
 * The part of a tag before the dot: "block_goals" in "block_goals.GL".
 */
data class TemplateBlockId(val value: String)
