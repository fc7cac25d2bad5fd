/*
 * Recognises JSON objects whose Action field is GoToLiveChat and turns them into a GoToLiveChat
 * action that carries optional chat text.
 */
package bc.modules.core.bl.serveritems.impl.actionitem.delegates

import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain.ActionItem
import bc.modules.core.bl.serveritems.impl.ServerItemDelegate
import bc.modules.core.bl.serveritems.impl.getPrimitiveAsStr
import bc.modules.core.bl.serveritems.impl.isContainFieldsWithValues
import kotlinx.serialization.json.JsonObject

internal class GoToLiveChatItemDelegate : ServerItemDelegate<ActionItem.GoToLiveChat> {

    override fun isCanCreate(jsonObject: JsonObject): Boolean {
        return jsonObject.isContainFieldsWithValues("Action", "GoToLiveChat")
    }

    /**
     * Once matched, this always yields an item. The text is dropped to null when getPrimitiveAsStr
     * gives null or the literal text "null", so {"Action":"GoToLiveChat","textLiveChat":"null"}
     * becomes GoToLiveChat(null) rather than a chat with the word null.
     */
    override fun create(jsonObject: JsonObject): ActionItem.GoToLiveChat {
        return ActionItem.GoToLiveChat(
            jsonObject
                .getPrimitiveAsStr("textLiveChat")
                ?.takeIf { it != "null" }
        )
    }

}
