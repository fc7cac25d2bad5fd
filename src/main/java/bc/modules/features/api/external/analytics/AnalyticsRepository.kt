/*
 * Receives analytics events to be tracked; the return value carries nothing.
 */
package bc.modules.features.api.external.analytics

interface AnalyticsRepository {
    fun trackEvent(analyticsEvent: AnalyticsEvent)
}
