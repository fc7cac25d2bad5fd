/*
 * Groups rows keyed by TemplateRowId; only data and orderType are never null.
 */
package com.pelrora.templates.api.domain.models.templatedata

data class TemplateGroup(
    val order: Int?,
    val name: String?,
    val data: Map<TemplateRowId, TemplateRow>,
    val isoFValue: String?,
    val isoSValue: String?,
    val orderType: List<String>,
    val isOpen: Int?
)
