/*
 * Maps a JSON object to a TextPartItem.Timer. isCanCreate accepts it when
 * isContainFieldsWithValues matches "TextPart" and "Timer". create reads "timestamp" and "format",
 * the same fields the Date delegate reads. Only the variant name in isCanCreate decides which item
 * type results.
 */
package bc.modules.core.bl.serveritems.impl.textpartitem.delegate

import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain
import bc.modules.core.bl.serveritems.impl.ServerItemDelegate
import bc.modules.core.bl.serveritems.impl.getPrimitiveAsLong
import bc.modules.core.bl.serveritems.impl.getPrimitiveAsStr
import bc.modules.core.bl.serveritems.impl.isContainFieldsWithValues
import kotlinx.serialization.json.JsonObject

internal class TextPartItemTimerDelegate : ServerItemDelegate<ServerItemDomain.TextPartItem.Timer> {
    override fun isCanCreate(jsonObject: JsonObject): Boolean {
        return jsonObject.isContainFieldsWithValues("TextPart", "Timer")
    }

    /**
     * Returns null as soon as either helper yields null. Both fields are needed before a Timer is
     * built.
     */
    override fun create(jsonObject: JsonObject): ServerItemDomain.TextPartItem.Timer? {
        val timestamp = jsonObject.getPrimitiveAsLong("timestamp") ?: return null
        val format = jsonObject.getPrimitiveAsStr("format") ?: return null
        return ServerItemDomain.TextPartItem.Timer(timestamp, format)
    }
}
