/*
 * Wraps an Int key; value equality lets it key row maps.
 */
package com.pelrora.templates.api.domain.models.templatedata

data class TemplateRowId(val value: Int)
