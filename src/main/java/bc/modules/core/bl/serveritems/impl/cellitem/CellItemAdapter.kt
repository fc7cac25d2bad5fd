/*
 * Assembles the cell item adapter from four delegates, one for each CellItem tag value: Default,
 * Icon, Arrow and IconArrow. Every delegate reuses the shared text adapter for the title and
 * subtitles. The two icon delegates also reuse the icon adapter, so a cell nests text and icon
 * items that those adapters parse.
 */
package bc.modules.core.bl.serveritems.impl.cellitem

import bc.modules.core.bl.serveritems.api.domain.ServerItemAdapter
import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain
import bc.modules.core.bl.serveritems.impl.createServerItemAdapter
import bc.modules.core.bl.serveritems.impl.cellitem.delegates.CellItemArrowDelegate
import bc.modules.core.bl.serveritems.impl.cellitem.delegates.CellItemDefaultDelegate
import bc.modules.core.bl.serveritems.impl.cellitem.delegates.CellItemIconArrowDelegate
import bc.modules.core.bl.serveritems.impl.cellitem.delegates.CellItemIconDelegate
import bc.modules.core.bl.serveritems.impl.iconitem.iconItemAdapter
import bc.modules.core.bl.serveritems.impl.textitem.textItemAdapter

val cellItemAdapter: ServerItemAdapter<ServerItemDomain.CellItem> = createServerItemAdapter(
    CellItemDefaultDelegate(textItemAdapter),
    CellItemIconDelegate(textItemAdapter, iconItemAdapter),
    CellItemArrowDelegate(textItemAdapter),
    CellItemIconArrowDelegate(textItemAdapter, iconItemAdapter)
)
