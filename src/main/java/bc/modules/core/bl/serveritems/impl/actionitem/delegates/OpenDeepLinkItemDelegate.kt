/*
 * Recognises JSON objects whose Action field is OpenDeepLink and turns their deepLink string into
 * an OpenDeepLink action.
 */
package bc.modules.core.bl.serveritems.impl.actionitem.delegates

import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain.ActionItem
import bc.modules.core.bl.serveritems.impl.ServerItemDelegate
import bc.modules.core.bl.serveritems.impl.getPrimitiveAsStr
import bc.modules.core.bl.serveritems.impl.isContainFieldsWithValues
import kotlinx.serialization.json.JsonObject

internal class OpenDeepLinkItemDelegate : ServerItemDelegate<ActionItem.OpenDeepLink> {

    override fun isCanCreate(jsonObject: JsonObject): Boolean {
        return jsonObject.isContainFieldsWithValues("Action", "OpenDeepLink")
    }

    /**
     * Unlike the live-chat delegate, this one can return null after a match. A null or empty
     * deepLink gives no item, so {"Action":"OpenDeepLink","deepLink":""} yields null, not an
     * action with an empty link.
     */
    override fun create(jsonObject: JsonObject): ActionItem.OpenDeepLink? {
        return jsonObject
            .getPrimitiveAsStr("deepLink")
            ?.takeIf { it.isNotEmpty() }
            ?.let(ActionItem::OpenDeepLink)
    }

}
