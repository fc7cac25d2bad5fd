/*
 * Builds the adapter for icon items, given only the link delegate, so it produces
 * ServerItemDomain.IconItem.Link values.
 */
package bc.modules.core.bl.serveritems.impl.iconitem

import bc.modules.core.bl.serveritems.api.domain.ServerItemAdapter
import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain
import bc.modules.core.bl.serveritems.impl.createServerItemAdapter
import bc.modules.core.bl.serveritems.impl.iconitem.delegates.IconItemLinkDelegate

val iconItemAdapter: ServerItemAdapter<ServerItemDomain.IconItem.Link> = createServerItemAdapter(
    IconItemLinkDelegate(),
)
