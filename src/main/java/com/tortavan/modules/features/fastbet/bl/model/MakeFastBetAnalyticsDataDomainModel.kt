/*
 * Carries analytics context for a fast bet; every field is nullable, so callers leave missing
 * video, event or banner details as null.
 */
package com.tortavan.modules.features.fastbet.bl.model

data class MakeFastBetAnalyticsDataDomainModel(
    val videoType: String?,
    val videoIsEmbed: Int?,
    val videoUrl: String?,
    val startEventTime: String?,
    val templateId: String?,
    val fullEventBetFilterGroupId: Long?,
    val currentTimeName: String?,
    val isMainBanner: Boolean?,
    val mainBannerIdentifier: String?,
    val isFullScreenVideo: Boolean?,
    val mainIdEvent: Long?
)
