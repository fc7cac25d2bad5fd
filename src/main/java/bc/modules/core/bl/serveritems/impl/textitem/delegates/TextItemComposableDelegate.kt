/*
 * Parses a Text item of subtype Composable into a list of text parts and hands each nested block
 * to the text-part adapter passed in.
 */
package bc.modules.core.bl.serveritems.impl.textitem.delegates

import bc.modules.core.bl.serveritems.api.domain.ServerItemAdapter
import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain
import bc.modules.core.bl.serveritems.impl.ServerItemDelegate
import bc.modules.core.bl.serveritems.impl.getAsJsonArray
import bc.modules.core.bl.serveritems.impl.isContainFieldsWithValues
import bc.modules.core.bl.serveritems.impl.safeAsJsonObject
import kotlinx.serialization.json.JsonObject

class TextItemComposableDelegate(
    textPartItemFactoryAdapter: ServerItemAdapter<out ServerItemDomain.TextPartItem>,
) : ServerItemDelegate<ServerItemDomain.TextItem.Composable> {

    /**
     * Stores the out-projected adapter under the exact TextPartItem type through an unchecked
     * cast. Only its create is called below.
     */
    @Suppress("UNCHECKED_CAST")
    private val textPartItemFactoryAdapter: ServerItemAdapter<ServerItemDomain.TextPartItem> =
        textPartItemFactoryAdapter as ServerItemAdapter<ServerItemDomain.TextPartItem>

    override fun isCanCreate(jsonObject: JsonObject): Boolean {
        return jsonObject.isContainFieldsWithValues(
            typeValue = "Text",
            subTypeValue = "Composable",
        )
    }

    override fun create(jsonObject: JsonObject): ServerItemDomain.TextItem.Composable? {
        // With no "blocks" array, create returns null. Array elements that are not JSON objects
        // are dropped.
        val blocks = jsonObject
            .getAsJsonArray(key = "blocks")
            ?.mapNotNull { jsonElement -> jsonElement.safeAsJsonObject() }
            ?: return null

        // Blocks for which the part adapter returns null are skipped.
        val factoryItems = blocks.mapNotNull { contentsJson ->
            textPartItemFactoryAdapter.create(contentsJson)
        }

        // For example, blocks [good part, 5, unknown] give one part, while [5, unknown] give none,
        // so create returns null.
        return if (factoryItems.isNotEmpty()) ServerItemDomain.TextItem.Composable(factoryItems) else null
    }
}
