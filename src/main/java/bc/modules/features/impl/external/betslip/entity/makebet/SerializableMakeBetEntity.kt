/*
 * Bundles analytics data and cart input into one kotlinx-serializable object, both required.
 */
package bc.modules.features.impl.external.betslip.entity.makebet

import kotlinx.serialization.Serializable

/**
 * Not a data class, so equality is by reference.
 */
@Serializable
class SerializableMakeBetEntity(
    val serializableAnalyticsData: SerializableBetClickedAnalyticsModel,
    val serializableCartInputData: SerializableCartInputData
)
