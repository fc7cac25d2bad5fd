/*
 * Defines the single operation that sends an analytics event to a backend.
 */
package com.tortavan.modules.celebrity.analytics.api

public interface AnalyticsRepository {

    public fun trackEvent(analyticsEvent: AnalyticsEvent)
}
