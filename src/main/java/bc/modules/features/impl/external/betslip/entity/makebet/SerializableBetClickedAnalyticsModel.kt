/*
 * Holds analytics data for a clicked bet in a form kotlinx.serialization can encode; only
 * currentScreenName is non-nullable.
 */
package bc.modules.features.impl.external.betslip.entity.makebet

import kotlinx.serialization.Serializable

/**
 * isFavorite has no default, so callers and decoded input must supply it, even as null.
 */
@Serializable
data class SerializableBetClickedAnalyticsModel(
    val currentScreenName: String,
    val startEventTime: SerializableStartedTime? = null,
    val liveTimeType: SerializableLiveTimeTypes? = null,
    val isFavorite: Boolean?,
    val hasVideo: Boolean? = null,
)
