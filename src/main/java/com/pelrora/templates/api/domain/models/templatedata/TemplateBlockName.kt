package com.pelrora.templates.api.domain.models.templatedata

/**
 * The part of a tag after the dot: "GL" in "block_goals.GL".
 */
data class TemplateBlockName(val value: String)
