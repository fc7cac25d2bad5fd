/*
 * One named analytics parameter whose value may be null or any type.
 */
package bc.modules.features.api.external.analytics

data class AnalyticsParam(
    val name: String,
    val value: Any?,
)
