/*
 * Supplies one Long value on request, which may be null.
 */
package com.norlenor.android.norlenor.analytics.lineAnalytics

interface ILineAnalyticsProvider {

    fun provide(): Long?
}
