/*
 * Holds a server item for an archived freebet together with its id and order.
 */
package com.pelrora.freebetsCardList.api.domain.models.freebets

import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain

data class ArchiveFreebet(
    val serverItemUiModel: ServerItemDomain,
    val freebetId: Long,
    val order: Int,
)
