/*
 * Parses a Text item of subtype Date into a Date domain item built from a long timestamp and a
 * format string.
 */
package bc.modules.core.bl.serveritems.impl.textitem.delegates

import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain
import bc.modules.core.bl.serveritems.impl.ServerItemDelegate
import bc.modules.core.bl.serveritems.impl.getPrimitiveAsLong
import bc.modules.core.bl.serveritems.impl.getPrimitiveAsStr
import bc.modules.core.bl.serveritems.impl.isContainFieldsWithValues
import kotlinx.serialization.json.JsonObject

class TextItemDateDelegate : ServerItemDelegate<ServerItemDomain.TextItem.Date> {

    /**
     * Only the tag is matched here, so this can be true while create still returns null for
     * missing fields.
     */
    override fun isCanCreate(jsonObject: JsonObject): Boolean {
        return jsonObject.isContainFieldsWithValues(
            typeValue = "Text",
            subTypeValue = "Date",
        )
    }

    override fun create(jsonObject: JsonObject): ServerItemDomain.TextItem.Date? {
        // The timestamp is read first. If it or the format is missing, create returns null and no
        // Date is built.
        return ServerItemDomain.TextItem.Date(
            timestamp = jsonObject.getPrimitiveAsLong(
                key = "timestamp",
            ) ?: return null,
            format = jsonObject.getPrimitiveAsStr(
                key = "format",
            ) ?: return null,
        )
    }
}
