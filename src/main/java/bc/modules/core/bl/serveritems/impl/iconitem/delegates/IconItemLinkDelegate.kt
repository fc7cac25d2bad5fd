/*
 * Turns a JSON object tagged as an Icon of subtype Link into a Link domain item that holds a light
 * string and a dark string. isCanCreate checks the tag, and create then reads the nested object,
 * returning null if any part is missing.
 */
package bc.modules.core.bl.serveritems.impl.iconitem.delegates

import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain
import bc.modules.core.bl.serveritems.impl.ServerItemDelegate
import bc.modules.core.bl.serveritems.impl.getAsJsonObject
import bc.modules.core.bl.serveritems.impl.getPrimitiveAsStr
import bc.modules.core.bl.serveritems.impl.isContainFieldsWithValues
import kotlinx.serialization.json.JsonObject

class IconItemLinkDelegate : ServerItemDelegate<ServerItemDomain.IconItem.Link> {

    override fun isCanCreate(jsonObject: JsonObject): Boolean {
        return jsonObject.isContainFieldsWithValues(
            typeValue = "Icon",
            subTypeValue = "Link",
        )
    }

    override fun create(jsonObject: JsonObject): ServerItemDomain.IconItem.Link? {
        // If there is no "link" object, create ends with null before either string is read.
        val linkObj = jsonObject.getAsJsonObject(
            key = "link",
        ) ?: return null
        return ServerItemDomain.IconItem.Link(
            light = linkObj.getPrimitiveAsStr(
                key = "light",
            ) ?: return null,
            dark = linkObj.getPrimitiveAsStr(
                key = "dark",
            ) ?: return null,
        )
    }
}
