/*
 * Parses cells tagged CellItem Default into a CellItem.Default: a required title plus optional top
 * and bottom subtitles, each built from a nested JSON object by the injected text adapter.
 */
package bc.modules.core.bl.serveritems.impl.cellitem.delegates

import bc.modules.core.bl.serveritems.api.domain.ServerItemAdapter
import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain.CellItem
import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain.TextItem
import bc.modules.core.bl.serveritems.impl.ServerItemDelegate
import bc.modules.core.bl.serveritems.impl.getAsJsonObject
import bc.modules.core.bl.serveritems.impl.isContainFieldsWithValues
import kotlinx.serialization.json.JsonObject

internal class CellItemDefaultDelegate(
    textItemFactoryAdapter: ServerItemAdapter<out TextItem>
) : ServerItemDelegate<CellItem.Default> {

    private val textItemFactoryAdapter = textItemFactoryAdapter as ServerItemAdapter<TextItem>

    override fun isCanCreate(jsonObject: JsonObject): Boolean {
        return jsonObject.isContainFieldsWithValues("CellItem", "Default")
    }

    override fun create(jsonObject: JsonObject): CellItem.Default? {
        // The text object must be present before any item is built; if it is missing, the parse
        // ends with null at once.
        val title = jsonObject.getAsJsonObject("text") ?: return null
        val subtitleTop = jsonObject.getAsJsonObject("subtitleTop")
        val subtitleBottom = jsonObject.getAsJsonObject("subtitleBottom")

        // Only a failure of the title aborts the cell. Subtitles go through let, so a missing or
        // rejected subtitleBottom object just leaves subtitleBottom null.
        val titleItem = textItemFactoryAdapter.create(title) ?: return null
        val subtitleTopItem = subtitleTop?.let(textItemFactoryAdapter::create)
        val subtitleBottomItem = subtitleBottom?.let(textItemFactoryAdapter::create)

        return CellItem.Default(
            text = titleItem,
            subtitleTop = subtitleTopItem,
            subtitleBottom = subtitleBottomItem
        )
    }

}
