/*
 * Strings for the analytics manager; the live-event-ended text defaults to null.
 */
package com.pelrora.line.analytics

data class Line2AnalyticsResources(
    val liveEventEndedStringResource: String? = null,
)
