/*
 * Derives the individual bet click analytics values from raw click data, the favorites and login
 * singletons, and the basket. Most methods prefer a value supplied directly by the caller and fall
 * back to a lookup: getBetName and getBetCoef search the basket through getBasketItem,
 * getFavoriteType asks FavoritesController, and hasVideo inspects the video fields. Flags are
 * reported as 0 or 1. For line events the period is replaced by a countdown to the start, built by
 * getTimeBeforeStartEvent and padded by formatTimeUnit.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.analytics

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.DateParserUtilBuilder
import com.norlenor.android.norlenor.const_.BetClickAnalytics
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationEventViewType
import com.norlenor.android.norlenor.singletones.FavoritesController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.getFavoritesScreenId
import com.norlenor.android.norlenor.ui.getLiveEventsListScreenId
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter
import redesign.extensions.toInt
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import java.util.concurrent.TimeUnit

class BetClickAnalyticsMapperImpl : IBetClickAnalyticsMapper {

    /**
     * Fullscreen video is checked before the main banner, so a banner clip playing fullscreen
     * counts as EVENT_VIDEO; the navigation destination decides only when both flags are false.
     */
    override fun getCurrentScreenType(
        currentDestinationId: Int?,
        isFullscreenVideo: Boolean,
        isMainBanner: Boolean
    ): BetClickAnalytics.Screen =
        when {
            isFullscreenVideo -> {
                BetClickAnalytics.Screen.EVENT_VIDEO
            }
            isMainBanner -> {
                BetClickAnalytics.Screen.MAIN_BANNER
            }
            else -> {
                destinationToScreenType(
                    currentDestinationId
                )
            }
        }

    /**
     * Only 1 and 0 are recognised; null or any other number gives UNKNOWN, which the manager sends
     * as an empty string.
     */
    override fun getEventType(isLive: Int?): BetClickAnalytics.EventType =
        when (isLive) {
            (1) -> {
                BetClickAnalytics.EventType.LIVE
            }
            (0) -> {
                BetClickAnalytics.EventType.LINE
            }
            else -> {
                BetClickAnalytics.EventType.UNKNOWN
            }
        }

    /**
     * An explicit isFavorite wins even when it is false; only when it is null is the event looked
     * up among both live and line favorites, giving 1 if it is in either.
     */
    override fun getFavoriteType(eventId: Long, isFavorite: Boolean?): Int =
        isFavorite?.toInt()
            ?: if (FavoritesController.containsInLive(eventId) ||
                FavoritesController.containsInLine(eventId)
            ) {
                1
            } else {
                0
            }

    /**
     * Returns 1 or 0, or null for a main-banner click with no explicit flag.
     */
    override fun hasVideo(
        hasVideo: Boolean?,
        videoIsEmbed: Int?,
        videoType: String?,
        videoUrl: String?,
        isMainBanner: Boolean,
    ): Int? =
        if (hasVideo != null) {
            hasVideo.toInt()
        } else
            if (isMainBanner) {
                null
            } else {
                // Any one of the three video fields being non-null is enough to report video, e.g.
                // a url alone with no type still gives 1.
                if (videoIsEmbed == null && videoType == null && videoUrl == null) {
                    0
                } else {
                    1
                }
            }

    /**
     * Live events report the current period name as given and line events a countdown; for UNKNOWN
     * an empty string is returned.
     */
    override fun getGamePeriodOrTimeBeforeStartEvent(
        eventType: BetClickAnalytics.EventType,
        currentTimeName: String?,
        startEventTime: String,
    ): String =
        when (eventType) {
            BetClickAnalytics.EventType.LIVE -> {
                currentTimeName ?: ""
            }
            BetClickAnalytics.EventType.LINE -> {
                getTimeBeforeStartEvent(startEventTime)
            }
            else -> {
                ""
            }
        }

    /**
     * The caller's bet name wins; otherwise the symb of the matching basket item is used, and null
     * results when nothing matches.
     */
    override fun getBetName(
        basketItemsList: List<BasketItem>?,
        eventId: Long?,
        betPosId: Int?,
        betName: String?,
        betLvNumber: String?,
        dependEventIds: Set<Long>?
    ): String? =
        betName ?: getBasketItem(
            basketItemsList,
            eventId,
            betPosId,
            betLvNumber,
            dependEventIds
        )?.symb

    /**
     * Same lookup as getBetName, returning the basket item's kf instead of its symb.
     */
    override fun getBetCoef(
        basketItemsList: List<BasketItem>?,
        eventId: Long?,
        betPosId: Int?,
        kf: Double?,
        betLvNumber: String?,
        dependEventIds: Set<Long>?
    ): Double? =
        kf ?: getBasketItem(
            basketItemsList,
            eventId,
            betPosId,
            betLvNumber,
            dependEventIds
        )?.kf

    override fun isAuthorizedUser(wasAuthorizedAtBetClickTime: Boolean): Int =
        if (wasAuthorizedAtBetClickTime) 1 else 0

    /**
     * Any view type other than TABLE is reported as the list format.
     */
    override fun getOutcomeFormat(): String =
        if (LoginController.eventViewType == ApplicationEventViewType.TABLE) {
            tableDisplayingFormat
        } else {
            listDisplayingFormat
        }

    /**
     * Branches are tried top to bottom and the first equal id wins; the ids from
     * getLiveEventsListScreenId and getFavoritesScreenId are computed at call time. Several
     * full-event screens share the EVENT value, and any unmatched non-null id gives OTHER.
     */
    private fun destinationToScreenType(destinationId: Int?): BetClickAnalytics.Screen =
        when (destinationId) {
            null -> {
                BetClickAnalytics.Screen.UNKNOWN
            }
            R.id.POPULAR_SCREEN -> {
                BetClickAnalytics.Screen.MAIN
            }
            getLiveEventsListScreenId() -> {
                BetClickAnalytics.Screen.LIVE
            }
            R.id.LINE_EVENTS_SCREEN -> {
                BetClickAnalytics.Screen.LINE
            }
            R.id.NEW_LINE_SCREEN -> {
                BetClickAnalytics.Screen.LINE
            }
            R.id.LINE_FULL_EVENTS_SCREEN -> {
                BetClickAnalytics.Screen.EVENT
            }
            R.id.LINE_FULL_EVENTS_SCREEN_V2 -> {
                BetClickAnalytics.Screen.EVENT
            }
            R.id.LINE_FULL_EVENTS_SCREEN_MVI -> {
                BetClickAnalytics.Screen.EVENT
            }
            R.id.LINE_SCOREBOARD_FRAGMENT -> {
                BetClickAnalytics.Screen.EVENT
            }
            R.id.LIVE_BET_FULL_EVENT_SCREEN -> {
                BetClickAnalytics.Screen.EVENT
            }
            R.id.LIVE_BET_FULL_EVENT_SCREEN_V2 -> {
                BetClickAnalytics.Screen.EVENT
            }
            getFavoritesScreenId() -> {
                BetClickAnalytics.Screen.FAVORITES
            }
            else -> {
                BetClickAnalytics.Screen.OTHER
            }
        }

    /**
     * Produces a string such as 1d 02:03:04; null or empty input gives an empty string.
     */
    private fun getTimeBeforeStartEvent(startEventDate: String?): String =
        startEventDate?.let { startDate ->
            if (startDate.isNotEmpty()) {
                // Both the parsed start and the device clock are converted to epoch seconds at
                // this fixed UTC+3 offset, so their difference is taken on the same scale.
                val offset = ZoneOffset.ofHours(3)
                val eventDateTime: LocalDateTime? =
                    DateParserUtilBuilder().build().getLocalDateTime(startDate)
                // A non-zero timestamp from TimeCheckFragmentPresenter is used as the current
                // time; zero falls back to the device clock.
                val nowInSeconds: Long =
                    if (TimeCheckFragmentPresenter.getTimeStamp() == 0L) {
                        LocalDateTime.now(offset).toEpochSecond(offset)
                    } else {
                        TimeCheckFragmentPresenter.getTimeStamp()
                    }
                // Without a parsed start date the current time value is used as is
                val secondsBeforeStart: Long =
                    eventDateTime?.let { it.toEpochSecond(offset) - nowInSeconds } ?: nowInSeconds
                // Worked example: 93784 seconds gives days 1; toHours is 26, minus 24, so hours 2;
                // toMinutes is 1563, minus 1440 and 120, so minutes 3; 93784 % 60 gives seconds 4;
                // the result is 1d 02:03:04.
                val days: Long = TimeUnit.SECONDS.toDays(secondsBeforeStart)
                val hours: Long = TimeUnit.SECONDS.toHours(secondsBeforeStart) -
                        TimeUnit.DAYS.toHours(days)
                val minutes: Long = TimeUnit.SECONDS.toMinutes(secondsBeforeStart) -
                        TimeUnit.DAYS.toMinutes(days) -
                        TimeUnit.HOURS.toMinutes(hours)
                val seconds = secondsBeforeStart % 60
                "$days" + "d " + formatTimeUnit(hours) + ":" + formatTimeUnit(minutes) + ":" +
                        formatTimeUnit(seconds)
            } else {
                ""
            }
        } ?: ""

    /**
     * Pads values below 10 to two digits, e.g. 7 becomes 07 while 12 stays 12.
     */
    private fun formatTimeUnit(timeUnit: Long): String =
        if (timeUnit < 10) {
            "0$timeUnit"
        } else {
            timeUnit.toString()
        }

    /**
     * Returns the first basket item whose event id equals eventId or is one of dependEventIds, and
     * whose position and lv also match; a null list or no match gives null.
     */
    private fun getBasketItem(
        basketItemsList: List<BasketItem>?,
        eventId: Long?,
        betPosId: Int?,
        betLvNumber: String?,
        dependEventIds: Set<Long>?,
    ): BasketItem? =
        basketItemsList?.find { basketItem ->
            (basketItem.id_ev == eventId ||
                    dependEventIds?.contains(basketItem.id_ev) == true) &&
                    basketItem.id_pos == betPosId &&
                    basketItem.lv == betLvNumber
        }

    /**
     * Outcome format values sent under the TYPE key.
     */
    private val tableDisplayingFormat = "tab"

    private val listDisplayingFormat = "list"
}
