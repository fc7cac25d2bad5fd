/*
 * Parses cells tagged CellItem IconArrow into a CellItem.Icon, combining a required title and icon
 * with optional top and bottom subtitles. Text parts go through the text adapter and the icon
 * through the icon adapter. The result shape is the same as the Icon delegate's; only the tested
 * tag value differs.
 */
package bc.modules.core.bl.serveritems.impl.cellitem.delegates

import bc.modules.core.bl.serveritems.api.domain.ServerItemAdapter
import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain.CellItem
import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain.IconItem
import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain.TextItem
import bc.modules.core.bl.serveritems.impl.ServerItemDelegate
import bc.modules.core.bl.serveritems.impl.getAsJsonObject
import bc.modules.core.bl.serveritems.impl.isContainFieldsWithValues
import kotlinx.serialization.json.JsonObject

internal class CellItemIconArrowDelegate(
    textItemFactoryAdapter: ServerItemAdapter<out TextItem>,
    iconFactoryAdapter: ServerItemAdapter<out IconItem>
) : ServerItemDelegate<CellItem.Icon> {

    private val textItemFactoryAdapter = textItemFactoryAdapter as ServerItemAdapter<TextItem>
    private val iconFactoryAdapter = iconFactoryAdapter as ServerItemAdapter<IconItem>

    override fun isCanCreate(jsonObject: JsonObject): Boolean {
        return jsonObject.isContainFieldsWithValues("CellItem", "IconArrow")
    }

    /**
     * Both the text object and the icon object must exist before anything is built, so an object
     * that lacks icon returns null without calling either adapter.
     */
    override fun create(jsonObject: JsonObject): CellItem.Icon? {
        val title = jsonObject.getAsJsonObject("text") ?: return null
        val icon = jsonObject.getAsJsonObject("icon") ?: return null
        val subtitleTop = jsonObject.getAsJsonObject("subtitleTop")
        val subtitleBottom = jsonObject.getAsJsonObject("subtitleBottom")

        val titleItem = textItemFactoryAdapter.create(title) ?: return null
        val subtitleTopItem = subtitleTop?.let(textItemFactoryAdapter::create)
        val subtitleBottomItem = subtitleBottom?.let(textItemFactoryAdapter::create)
        // The icon is built last. If the icon adapter rejects it, the title and subtitles already
        // built are dropped and the whole cell is null, so a valid title alone never yields a
        // CellItem.Icon.
        val iconItem = iconFactoryAdapter.create(icon) ?: return null

        return CellItem.Icon(
            text = titleItem,
            subtitleTop = subtitleTopItem,
            subtitleBottom = subtitleBottomItem,
            icon = iconItem
        )
    }

}
