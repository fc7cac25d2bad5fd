/*
 * Parses a Text item of subtype Kf into a Kf domain item that holds one double read from the "kf"
 * key.
 */
package bc.modules.core.bl.serveritems.impl.textitem.delegates

import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain
import bc.modules.core.bl.serveritems.impl.ServerItemDelegate
import bc.modules.core.bl.serveritems.impl.getPrimitiveAsDouble
import bc.modules.core.bl.serveritems.impl.isContainFieldsWithValues
import kotlinx.serialization.json.JsonObject

class TextItemKfDelegate : ServerItemDelegate<ServerItemDomain.TextItem.Kf> {

    override fun isCanCreate(jsonObject: JsonObject): Boolean {
        return jsonObject.isContainFieldsWithValues(
            typeValue = "Text",
            subTypeValue = "Kf",
        )
    }

    override fun create(jsonObject: JsonObject): ServerItemDomain.TextItem.Kf? {
        // If "kf" cannot be read as a double, create returns null instead of building the item.
        return ServerItemDomain.TextItem.Kf(
            kf = jsonObject.getPrimitiveAsDouble(
                key = "kf",
            ) ?: return null,
        )
    }
}
