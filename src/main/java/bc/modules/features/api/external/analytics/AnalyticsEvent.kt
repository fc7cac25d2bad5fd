/*
 * An analytics event: a name plus an ordered list of parameters.
 */
package bc.modules.features.api.external.analytics

interface AnalyticsEvent {
    val name: String
    val params: List<AnalyticsParam>
}
