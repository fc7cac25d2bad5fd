/*
 * Contract for deriving each bet click analytics parameter; BetClickAnalyticsManager calls it once
 * per parameter while building a single event, turning its results into strings.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.analytics

import com.norlenor.android.norlenor.const_.BetClickAnalytics
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem

interface IBetClickAnalyticsMapper {

    fun getCurrentScreenType(
        currentDestinationId: Int?,
        isFullscreenVideo: Boolean,
        isMainBanner: Boolean
    ): BetClickAnalytics.Screen

    fun getEventType(
        isLive: Int?
    ): BetClickAnalytics.EventType

    /**
     * isFavorite defaults to null, which in BetClickAnalyticsMapperImpl triggers the favorites
     * lookup instead of using a caller-supplied flag.
     */
    fun getFavoriteType(
        eventId: Long,
        isFavorite: Boolean? = null,
    ): Int

    /**
     * The nullable result lets the implementation report no answer for main-banner clicks,
     * separately from 0 meaning no video.
     */
    fun hasVideo(
        hasVideo: Boolean?,
        videoIsEmbed: Int?,
        videoType: String?,
        videoUrl: String?,
        isMainBanner: Boolean,
    ): Int?

    fun getGamePeriodOrTimeBeforeStartEvent(
        eventType: BetClickAnalytics.EventType,
        currentTimeName: String?,
        startEventTime: String
    ): String

    /**
     * Returns null when no bet name is given and no matching basket item exists.
     */
    fun getBetName(
        basketItemsList: List<BasketItem>?,
        eventId: Long?,
        betPosId: Int?,
        betName: String?,
        betLvNumber: String?,
        dependEventIds: Set<Long>?,
    ): String?

    fun getBetCoef(
        basketItemsList: List<BasketItem>?,
        eventId: Long?,
        betPosId: Int?,
        kf: Double?,
        betLvNumber: String?,
        dependEventIds: Set<Long>?,
    ): Double?

    fun isAuthorizedUser(wasAuthorizedAtBetClickTime: Boolean): Int

    /**
     * Takes no arguments, so the implementation reads the current view type from global state.
     */
    fun getOutcomeFormat(): String

}
