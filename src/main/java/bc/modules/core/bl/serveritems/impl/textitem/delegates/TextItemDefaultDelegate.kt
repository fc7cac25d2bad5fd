/*
 * Parses a Text item of subtype Default into a Default domain item that carries its plain text
 * string.
 */
package bc.modules.core.bl.serveritems.impl.textitem.delegates

import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain
import bc.modules.core.bl.serveritems.impl.ServerItemDelegate
import bc.modules.core.bl.serveritems.impl.getPrimitiveAsStr
import bc.modules.core.bl.serveritems.impl.isContainFieldsWithValues
import kotlinx.serialization.json.JsonObject

class TextItemDefaultDelegate : ServerItemDelegate<ServerItemDomain.TextItem.Default> {

    override fun isCanCreate(jsonObject: JsonObject): Boolean {
        return jsonObject.isContainFieldsWithValues(
            typeValue = "Text",
            subTypeValue = "Default",
        )
    }

    override fun create(jsonObject: JsonObject): ServerItemDomain.TextItem.Default? {
        // A missing "text" value makes create return null, so a matching tag alone does not
        // guarantee an item.
        return ServerItemDomain.TextItem.Default(
            text = jsonObject.getPrimitiveAsStr(
                key = "text",
            ) ?: return null,
        )
    }
}
