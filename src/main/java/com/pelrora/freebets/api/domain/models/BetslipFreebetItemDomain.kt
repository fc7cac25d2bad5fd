package com.pelrora.freebets.api.domain.models

import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain

/**
 * Pairs a server item with one free bet's id, sum and order value.
 */
data class BetslipFreebetItemDomain(
    val serverItemUiModel: ServerItemDomain,
    val freebetId: Long,
    val freebetSum: Double,
    val order: Int
)
