/*
 * Carries optional analytics context about the event, video and banner behind a fast bet.
 * @Parcelize generates the Parcelable code, so an instance can be passed in a Bundle.
 */
package com.tortavan.modules.features.fastbet.makefastbet.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MakeFastBetAnalyticsData(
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
    val mainIdEvent : Long?,
) : Parcelable
