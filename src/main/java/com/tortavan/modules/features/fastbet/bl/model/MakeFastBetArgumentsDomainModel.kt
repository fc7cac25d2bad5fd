/*
 * Groups inputs for placing a fast bet: basket identifiers, outcome flags, optional analytics and
 * its source.
 */
package com.tortavan.modules.features.fastbet.bl.model

import com.tortavan.modules.features.api.events.model.BetCompositeId

/**
 * Only nameEv and coefficient are mutable; the other fields stay fixed after construction.
 */
data class MakeFastBetArgumentsDomainModel(
    val basketItemId: BetCompositeId,
    val additionalBasketItemId: BetCompositeId,
    val idPos: Int?,
    var nameEv: String?,
    var coefficient: Double?,
    val lvt: String?,
    val idCh: Long?,
    val isLive: Boolean,
    val sportId: Long?,
    val unCombinableOutcome: Boolean,
    val analyticsData: MakeFastBetAnalyticsDataDomainModel?,
    val typeСh: Long?,
    val isDependOutcome: Boolean,
    val source: MakeFastBetDataSourceType
)
