/*
 * Maps a JSON object to a TextPartItem.Date. isCanCreate accepts objects that
 * isContainFieldsWithValues matches for "TextPart" and "Date". create builds the item from
 * "timestamp" and "format". create does not repeat the isCanCreate check itself.
 */
package bc.modules.core.bl.serveritems.impl.textpartitem.delegate

import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain
import bc.modules.core.bl.serveritems.impl.ServerItemDelegate
import bc.modules.core.bl.serveritems.impl.getPrimitiveAsLong
import bc.modules.core.bl.serveritems.impl.getPrimitiveAsStr
import bc.modules.core.bl.serveritems.impl.isContainFieldsWithValues
import kotlinx.serialization.json.JsonObject

internal class TextPartItemDateDelegate : ServerItemDelegate<ServerItemDomain.TextPartItem.Date> {
    override fun isCanCreate(jsonObject: JsonObject): Boolean {
        return jsonObject.isContainFieldsWithValues("TextPart", "Date")
    }

    /**
     * Gives up with null, not a partial item, as soon as a helper yields null. If the timestamp
     * read fails, the format is never read.
     */
    override fun create(jsonObject: JsonObject): ServerItemDomain.TextPartItem.Date? {
        val timestamp = jsonObject.getPrimitiveAsLong("timestamp") ?: return null
        val format = jsonObject.getPrimitiveAsStr("format") ?: return null
        return ServerItemDomain.TextPartItem.Date(timestamp, format)
    }
}
