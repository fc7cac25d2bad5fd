/*
 * Carries the event, video, basket and screen details collected for a fast bet analytics report;
 * only isLive, basketItems and screenType cannot be null.
 */
package com.tortavan.modules.features.fastbet.data.model

import com.tortavan.modules.features.api.basket.model.BasketItem

data class MakeFastBetAnalyticsData(
    val eventId: Long?,
    val sportId: Long?,
    val isLive: Boolean,
    val videoType: String?,
    val videoIsEmbed: Int?,
    val videoUrl: String?,
    val startEventTime: String?,
    val templateId: String?,
    val betPosId: Int?,
    val basketItems: List<BasketItem>,
    val fullEventBetFilterGroupId: Long?,
    val currentTimeName: String?,
    val screenType: FastBetScreenType,
)
