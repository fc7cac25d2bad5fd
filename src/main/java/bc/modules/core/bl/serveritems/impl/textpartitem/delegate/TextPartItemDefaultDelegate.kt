/*
 * Maps a JSON object to a TextPartItem.Default. isCanCreate accepts it when
 * isContainFieldsWithValues matches "TextPart" and "Default". create then reads the "text" field.
 * create does not check the variant again.
 */
package bc.modules.core.bl.serveritems.impl.textpartitem.delegate

import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain
import bc.modules.core.bl.serveritems.impl.ServerItemDelegate
import bc.modules.core.bl.serveritems.impl.getPrimitiveAsStr
import bc.modules.core.bl.serveritems.impl.isContainFieldsWithValues
import kotlinx.serialization.json.JsonObject

internal class TextPartItemDefaultDelegate : ServerItemDelegate<ServerItemDomain.TextPartItem.Default> {
    override fun isCanCreate(jsonObject: JsonObject): Boolean {
        return jsonObject.isContainFieldsWithValues("TextPart", "Default")
    }

    /**
     * Returns null when getPrimitiveAsStr yields no value for "text". In that case no Default item
     * is produced.
     */
    override fun create(jsonObject: JsonObject): ServerItemDomain.TextPartItem.Default? {
        val text = jsonObject.getPrimitiveAsStr("text") ?: return null
        return ServerItemDomain.TextPartItem.Default(text)
    }
}
