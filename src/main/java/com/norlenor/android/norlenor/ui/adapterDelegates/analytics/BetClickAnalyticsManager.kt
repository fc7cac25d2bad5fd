/*
 * Turns one bet click into a flat map of string parameters and hands it, under the bet click event
 * name, to AnalyticsEventsManager. The singleton object asks its single mapper for every derived
 * value: screen, coefficient, favorite flag, event type, period or countdown, video flag, bet
 * name, authorization and outcome layout. Nothing is logged when the screen cannot be determined.
 * Missing values are mostly sent as empty strings, so those keys stay present in every logged
 * event.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.analytics

import com.norlenor.android.norlenor.analytics.lineAnalytics.LineAnalyticsConst
import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsManager
import com.norlenor.android.norlenor.const_.BetClickAnalytics

object BetClickAnalyticsManager : IBetClickAnalyticsManager {

    /**
     * Parameters are computed in the order written and do not depend on each other, except the
     * game period, which needs the event type derived just before it.
     */
    override fun logBetClickEvent(analyticsData: BetClickAnalyticsData) {
        val screenType = analyticsMapper.getCurrentScreenType(
            analyticsData.currentDestinationId,
            analyticsData.isFullscreenVideo,
            analyticsData.isMainBanner
        )
        // The screen is UNKNOWN only when the click is neither in fullscreen video nor on the main
        // banner and the destination id is null; such clicks produce no event at all.
        if (screenType != BetClickAnalytics.Screen.UNKNOWN) {
            AnalyticsEventsManager.logAnalyticsEvent(
                hashMapOf(
                    BetClickAnalytics.Param.SCREEN.value to screenType.value,
                ).apply {
                    // Unlike most keys, the banner id and the favorite flag are left out of the
                    // map entirely when their source value is null, instead of being sent as an
                    // empty string.
                    analyticsData.mainBannerIdentifier?.let {
                        put(BetClickAnalytics.Param.MAIN_BANNER_ID.value, it)
                    }
                    // A coefficient given in the data wins; otherwise it is looked up in the
                    // basket, and an empty string is sent when neither yields one.
                    put(
                        BetClickAnalytics.Param.COEF.value,
                        analyticsMapper.getBetCoef(
                            analyticsData.basketItemsList,
                            analyticsData.eventId,
                            analyticsData.betPosId,
                            analyticsData.kf,
                            analyticsData.betLvNumber,
                            analyticsData.dependEventIds
                        )?.toString() ?: ""
                    )
                    put(
                        BetClickAnalytics.Param.EVENT_ID.value,
                        (analyticsData.eventId?.toString() ?: "")
                    )
                    analyticsData.eventId?.let {
                        put(
                            BetClickAnalytics.Param.FAVORITE_EVENT.value,
                            analyticsMapper.getFavoriteType(
                                it,
                                analyticsData.isFavorite
                            ).toString()
                        )
                    }
                    val eventType = analyticsMapper.getEventType(analyticsData.isLive)
                    put(
                        BetClickAnalytics.Param.EVENT_TYPE.value,
                        if (eventType != BetClickAnalytics.EventType.UNKNOWN) eventType.value else ""
                    )
                    // A missing start time is passed on as an empty string, which makes the
                    // countdown empty for line events.
                    put(
                        BetClickAnalytics.Param.GAME_PERIOD.value,
                        analyticsMapper.getGamePeriodOrTimeBeforeStartEvent(
                            eventType,
                            analyticsData.currentTimeName,
                            analyticsData.startEventTime ?: ""
                        )
                    )
                    put(BetClickAnalytics.Param.SPORT_ID.value, analyticsData.sportId?.toString() ?: "")
                    // For a main-banner click without an explicit video flag the mapper returns
                    // null, so the value sent is an empty string.
                    put(
                        BetClickAnalytics.Param.VIDEO.value,
                        (analyticsMapper.hasVideo(
                            analyticsData.hasVideo,
                            analyticsData.videoIsEmbed,
                            analyticsData.videoType,
                            analyticsData.videoUrl,
                            analyticsData.isMainBanner
                        )?.toString() ?: "")
                    )
                    put(
                        BetClickAnalytics.Param.BET_CATEGORY.value,
                        analyticsData.templateId ?: ""
                    )
                    put(
                        BetClickAnalytics.Param.BET_FILTER_GROUP.value,
                        (analyticsData.betFilterGroupId?.toString() ?: "")
                    )
                    put(
                        BetClickAnalytics.Param.BET_NAME.value,
                        analyticsMapper.getBetName(
                            analyticsData.basketItemsList,
                            analyticsData.eventId,
                            analyticsData.betPosId,
                            analyticsData.betName,
                            analyticsData.betLvNumber,
                            analyticsData.dependEventIds,
                        ) ?: ""
                    )
                    put(
                        BetClickAnalytics.Param.IS_AUTHORIZED.value,
                        analyticsMapper.isAuthorizedUser(
                            analyticsData.wasAuthorizedAtBetClickTime
                        ).toString()
                    )
                    // This key comes from the line analytics constants, not from
                    // BetClickAnalytics; its value is tab or list depending on the current event
                    // view type.
                    put(
                        LineAnalyticsConst.EventOpen.Param.TYPE.value,
                        analyticsMapper.getOutcomeFormat()
                    )
                },
                BetClickAnalytics.Event.BET_CLICK_EVENT.value
            )
        }
    }

    /**
     * Created when the object is first used and shared by every call.
     */
    private val analyticsMapper: IBetClickAnalyticsMapper = BetClickAnalyticsMapperImpl()
}
