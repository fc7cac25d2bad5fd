/*
 * Converts the line module's analytics models into the app's analytics data classes. Wrapped ids
 * become Long values and enum cases map one-to-one. The bet-click mapping has two overloads: the
 * one that takes resources also fills currentTimeName through getCurrentTimeName, and the other
 * leaves that field out.
 */
package com.norlenor.android.norlenor.ui.line2.analytics

import com.norlenor.android.norlenor.analytics.lineAnalytics.FavoriteActionType
import com.norlenor.android.norlenor.analytics.lineAnalytics.LineAnalyticsConst
import com.norlenor.android.norlenor.analytics.lineAnalytics.LineAnalyticsFavoriteData
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsData
import com.norlenor.android.norlenor.ui.line2.delegates.events.getFormattedStartEventTime
import com.pelrora.line.analytics.Line2AnalyticsFavoriteData
import com.pelrora.line.analytics.Line2AnalyticsResources
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.live.api.domain.models.event.time.LiveTimeTypesDomain
import redesign.extensions.toInt

/**
 * Null ids stay null through the safe calls, and isLive is stored as an Int through toInt.
 */
fun Line2BetClickAnalyticsData.toBetClickAnalyticsData(
    analyticsResources: Line2AnalyticsResources,
) = BetClickAnalyticsData(
    currentDestinationId = currentDestinationId,
    eventId = eventId?.value?.toLong(),
    isLive = isLive.toInt(),
    sportId = sportId?.value?.toLong(),
    startEventTime = getFormattedStartEventTime(startEventTime),
    currentTimeName = getCurrentTimeName(liveTimeType, analyticsResources),
    templateId = templateId?.value,
    betName = betName,
    kf = kf,
    isFavorite = isFavorite,
    hasVideo = hasVideo
)

/**
 * Same mapping as the overload above but without currentTimeName, so that field keeps the default
 * BetClickAnalyticsData declares for it.
 */
fun Line2BetClickAnalyticsData.toBetClickAnalyticsData() = BetClickAnalyticsData(
    currentDestinationId = currentDestinationId,
    eventId = eventId?.value?.toLong(),
    isLive = isLive.toInt(),
    sportId = sportId?.value?.toLong(),
    startEventTime = getFormattedStartEventTime(startEventTime),
    templateId = templateId?.value,
    betName = betName,
    kf = kf,
    isFavorite = isFavorite,
    hasVideo = hasVideo
)

/**
 * Unlike the bet-click mapping, eventOrChampId and sportId are non-null here. Both when
 * expressions list every case without an else branch, so adding a case to either source type stops
 * compilation until it is mapped.
 */
fun Line2AnalyticsFavoriteData.toLineAnalyticsFavoriteData() =  LineAnalyticsFavoriteData(
    eventOrChampId = eventOrChampId.toLong(),
    eventType = when (eventType) {
        Line2AnalyticsFavoriteData.EventType.Line -> LineAnalyticsConst.FavoriteEvents.EventType.LINE
        Line2AnalyticsFavoriteData.EventType.Live -> LineAnalyticsConst.FavoriteEvents.EventType.LIVE
    },
    sportId = sportId.value.toLong(),
    currentDestinationId = currentDestinationId,
    action = when(action){
        Line2AnalyticsFavoriteData.ActionType.ChampAdd -> FavoriteActionType.CHAMP_ADD
        Line2AnalyticsFavoriteData.ActionType.ChampRemove -> FavoriteActionType.CHAMP_REMOVE
        Line2AnalyticsFavoriteData.ActionType.EventAdd -> FavoriteActionType.EVENT_ADD
        Line2AnalyticsFavoriteData.ActionType.EventRemove -> FavoriteActionType.EVENT_REMOVE
    }
)

/**
 * Active, stopped and empty live states pass their own timeName through. A missing state or Gone
 * gives null, so the analytics field stays unset.
 */
fun getCurrentTimeName(
    liveTimeType: LiveTimeTypesDomain?,
    analyticsResources: Line2AnalyticsResources,
): String? = when (liveTimeType) {
    null -> null
    LiveTimeTypesDomain.Gone -> null
    is LiveTimeTypesDomain.Empty -> liveTimeType.timeName
    is LiveTimeTypesDomain.SimpleActive -> liveTimeType.timeName
    // A finished event falls back to an empty string when the resource is null, so this case never
    // returns null.
    LiveTimeTypesDomain.Finished -> analyticsResources.liveEventEndedStringResource ?: ""
    is LiveTimeTypesDomain.SimpleModifyMinActive -> liveTimeType.timeName
    is LiveTimeTypesDomain.StoppableActive -> liveTimeType.timeName
    is LiveTimeTypesDomain.Stopped -> liveTimeType.timeName
}
