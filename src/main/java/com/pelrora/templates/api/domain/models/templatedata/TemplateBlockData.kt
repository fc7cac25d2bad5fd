/*
 * Models a block's value as one of two shapes: a plain string or an object with all-nullable
 * fields.
 */
package com.pelrora.templates.api.domain.models.templatedata

sealed interface TemplateBlockData {
    data class PrimitiveStringValue(val value: String) : TemplateBlockData

    data class ObjectValue(
        val kf: Double?,
        val name: String?,
        val lv: String?,
        val lvt: String?,
        val md: Int?,
        val ps: Int?,
        val del: Int?
    ) : TemplateBlockData
}
