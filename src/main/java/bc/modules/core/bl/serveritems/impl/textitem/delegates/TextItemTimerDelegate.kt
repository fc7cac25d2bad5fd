/*
 * Parses a Text item of subtype Timer into a Timer domain item built from a long timestamp and a
 * format string. It reads the same fields as the Date delegate and differs only in the subtype it
 * matches and the type it builds.
 */
package bc.modules.core.bl.serveritems.impl.textitem.delegates

import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain
import bc.modules.core.bl.serveritems.impl.ServerItemDelegate
import bc.modules.core.bl.serveritems.impl.getPrimitiveAsLong
import bc.modules.core.bl.serveritems.impl.getPrimitiveAsStr
import bc.modules.core.bl.serveritems.impl.isContainFieldsWithValues
import kotlinx.serialization.json.JsonObject

class TextItemTimerDelegate : ServerItemDelegate<ServerItemDomain.TextItem.Timer> {

    override fun isCanCreate(jsonObject: JsonObject): Boolean {
        return jsonObject.isContainFieldsWithValues(
            typeValue = "Text",
            subTypeValue = "Timer",
        )
    }

    override fun create(jsonObject: JsonObject): ServerItemDomain.TextItem.Timer? {
        // If either field is missing, create returns null before the Timer is constructed.
        return ServerItemDomain.TextItem.Timer(
            timestamp = jsonObject.getPrimitiveAsLong(
                key = "timestamp",
            ) ?: return null,
            format = jsonObject.getPrimitiveAsStr(
                key = "format",
            ) ?: return null,
        )
    }
}
