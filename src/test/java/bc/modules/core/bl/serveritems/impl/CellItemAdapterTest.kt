/*
 * Checks that cellItemAdapter turns a CellItem JSON object of subtype Default into a Default cell
 * with a nested text item, and that it returns null when the text is absent.
 */
package bc.modules.core.bl.serveritems.impl

import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain
import bc.modules.core.bl.serveritems.impl.cellitem.cellItemAdapter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CellItemAdapterTest {

    /**
     * Parses raw JSON into the JsonObject the adapter takes; text that is not an object throws
     * here.
     */
    private fun json(text: String) = Json.parseToJsonElement(text).jsonObject

    @Test
    fun defaultCellIsBuiltWithItsTitleText() {
        val cell = cellItemAdapter.create(
            json("""{"type":"CellItem","subtype":"Default","text":{"type":"Text","subtype":"Default","text":"Freebet 500"}}""")
        ) as ServerItemDomain.CellItem.Default

        assertEquals(ServerItemDomain.TextItem.Default(text = "Freebet 500"), cell.text)
        // Fields absent from the JSON, such as subtitleTop, stay null.
        assertNull(cell.subtitleTop)
    }

    @Test
    fun cellWithoutTitleIsDeclined() {
        // Without a text field the whole cell is declined, rather than built with an empty title.
        assertNull(cellItemAdapter.create(json("""{"type":"CellItem","subtype":"Default"}""")))
    }
}
