/*
 * Holds the same fields as AvailableFreebet, but with a startDate where that class has
 * expitationDate.
 */
package com.pelrora.freebetsCardList.api.domain.models.freebets

import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain

data class PotentialFreebet(
    val serverItemUiModel: ServerItemDomain,
    val freebetId: Long,
    val order: Int,
    val amount: Double,
    val startDate: Long,
)
