/*
 * Groups the values recorded for a bet click into one data-class record, defined entirely by its
 * constructor properties.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.analytics

import com.norlenor.android.norlenor.dataClasses.cart.BasketItem

/**
 * Every property has a default, so callers can set only what they know; most are var with null
 * defaults and can be filled in later, while the five val ones are fixed at construction or
 * through copy, and wasAuthorizedAtBetClickTime defaults to true.
 */
data class BetClickAnalyticsData(

    // common
    var currentDestinationId: Int? = null,
    var isFullscreenVideo: Boolean = false,
    var isMainBanner: Boolean = false,
    var mainBannerIdentifier: String? = null,
    var eventId: Long? = null,
    var dependEventIds: Set<Long>? = null,
    var isLive: Int? = null,
    var sportId: Long? = null,
    val hasVideo: Boolean? = null,
    var videoType: String? = null,
    var videoIsEmbed: Int? = null,
    var videoUrl: String? = null,
    var betFilterGroupId: Long? = null,
    var startEventTime: String? = null,
    var currentTimeName: String? = null,
    var templateId: String? = null,
    var betPosId: Int? = null,
    var betLvNumber: String? = null,
    var basketItemsList: List<BasketItem>? = null,

    val wasAuthorizedAtBetClickTime: Boolean = true,
    val betName: String? = null,
    val kf: Double? = null,
    val isFavorite: Boolean? = null,
)
