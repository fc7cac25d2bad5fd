/*
 * Maps a JSON object to a TextPartItem.Kf. isCanCreate accepts it when isContainFieldsWithValues
 * matches "TextPart" and "Kf". create reads the double field "kf".
 */
package bc.modules.core.bl.serveritems.impl.textpartitem.delegate

import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain
import bc.modules.core.bl.serveritems.impl.ServerItemDelegate
import bc.modules.core.bl.serveritems.impl.getPrimitiveAsDouble
import bc.modules.core.bl.serveritems.impl.isContainFieldsWithValues
import kotlinx.serialization.json.JsonObject

internal class TextPartItemKfDelegate : ServerItemDelegate<ServerItemDomain.TextPartItem.Kf> {
    override fun isCanCreate(jsonObject: JsonObject): Boolean {
        return jsonObject.isContainFieldsWithValues("TextPart", "Kf")
    }

    /**
     * Returns null when getPrimitiveAsDouble yields no value for "kf". No other field is
     * consulted.
     */
    override fun create(jsonObject: JsonObject): ServerItemDomain.TextPartItem.Kf? {
        val kf = jsonObject.getPrimitiveAsDouble("kf") ?: return null
        return ServerItemDomain.TextPartItem.Kf(kf)
    }
}
