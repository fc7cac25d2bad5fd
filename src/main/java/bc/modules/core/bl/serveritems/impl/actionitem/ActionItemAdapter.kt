/*
 * Builds the adapter for action items from two delegates: one handles an Action value of
 * OpenDeepLink and the other GoToLiveChat. Each delegate both tests a JSON object and builds its
 * item.
 */
package bc.modules.core.bl.serveritems.impl.actionitem

import bc.modules.core.bl.serveritems.api.domain.ServerItemAdapter
import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain
import bc.modules.core.bl.serveritems.impl.createServerItemAdapter
import bc.modules.core.bl.serveritems.impl.actionitem.delegates.GoToLiveChatItemDelegate
import bc.modules.core.bl.serveritems.impl.actionitem.delegates.OpenDeepLinkItemDelegate

val actionItemAdapter: ServerItemAdapter<ServerItemDomain.ActionItem> = createServerItemAdapter(
    OpenDeepLinkItemDelegate(),
    GoToLiveChatItemDelegate()
)
