/*
 * Exposes the analytics repository that tracked events are sent through.
 */
package bc.modules.features.api.external.analytics

interface AnalyticsExternalApiDependencies {
    val repository: AnalyticsRepository
}
