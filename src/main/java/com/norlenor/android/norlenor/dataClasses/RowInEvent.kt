/*
 * Describes a named row that groups child bet rows and can be sorted by coefficient and by name.
 */
package com.norlenor.android.norlenor.dataClasses

import com.norlenor.android.norlenor.base.utils.IOrderTypeSortableExtDop
import com.norlenor.android.norlenor.network.response.TemplateItemResponse

/**
 * Only some fields reach the parent, so isMainDop stays false and "71" is not remapped here.
 */
open class RowInEvent(
    eventId: Long?,
    val name: String?,
    templateId: String?,
    workedTemplateId: String?,
    val rowItems: ArrayList<ResultBetMapInExt>?,
    usesId: String? = null,
    results: HashMap<String, ResultBet> = HashMap(),
    templates: ArrayList<TemplateItemResponse>? = null,
    parentTemplateId: String?,
    val isoFValue: String? = null,
    val isoSValue: String? = null,
    is_open: Int?
) : ResultBetMapInExt(
    eventId = eventId,
    templateId = templateId,
    usesId = usesId,
    workedTemplateId = workedTemplateId,
    results = results,
    templates = templates,
    parentTemplateId = parentTemplateId,
    is_open = is_open
),
IOrderTypeSortableExtDop {
    /**
     * Parses the first right text of the first child row: "1.85" gives 1.85, while no children, no
     * text or "-" gives null.
     */
    override fun getKfFieldValue() = rowItems?.firstOrNull()?.rightText?.firstOrNull()?.toDoubleOrNull()
    override fun getNameFieldValue() = name
}
