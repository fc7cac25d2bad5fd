/*
 * Holds a server item for an available freebet with its id, order, amount and a Long
 * expitationDate.
 */
package com.pelrora.freebetsCardList.api.domain.models.freebets

import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain

data class AvailableFreebet(
    val serverItemUiModel: ServerItemDomain,
    val freebetId: Long,
    val order: Int,
    val amount: Double,
    val expitationDate: Long,
)
