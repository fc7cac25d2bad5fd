/*
 * Extends FullBetDataClass with a full bet name, a second template id and two iso values, with
 * is_open defaulting to -6.
 */
package com.norlenor.android.norlenor.dataClasses

import java.util.ArrayList

class FullRowBetDataClass(
    val fullBetName: String?,
    val secondTemplateId: String?,
    name: String?,
    templateId: String?,
    bets: ArrayList<ResultBetMapInExt>? = null,
    order: Int? = null,
    isHide: Boolean = false,
    var isoFValue: String? = null,
    var isoSValue: String? = null,
    is_open: Int? = -6
) : FullBetDataClass(name, templateId, bets, order, isHide, is_open = is_open) {
    /**
     * Sets mainEventId after delegating, while isDep keeps false.
     */
    constructor(mainEventId: Long?, fullBetName: String?, secondTemplateId: String?, name: String?, templateId: String?, bets: ArrayList<ResultBetMapInExt>?, order: Int?, isHide: Boolean, isoFValue: String?, isoSValue: String?, is_open: Int?) :
            this(fullBetName, secondTemplateId, name, templateId, bets, order, isHide, isoFValue, isoSValue, is_open) {
        this.mainEventId = mainEventId
    }
}
