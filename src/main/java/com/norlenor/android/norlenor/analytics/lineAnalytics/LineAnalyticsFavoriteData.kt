/*
 * Holds nullable event-or-champ and sport ids, an optional destination id, an event type, and a
 * mutable action that can be set after construction.
 */
package com.norlenor.android.norlenor.analytics.lineAnalytics

data class LineAnalyticsFavoriteData(
    val eventOrChampId: Long?,
    val sportId: Long?,
    val currentDestinationId: Int? = null,
    val eventType: LineAnalyticsConst.FavoriteEvents.EventType,
    var action: FavoriteActionType? = null
)
