package bc.modules.features.impl.external.betslip.entity.makebet

import kotlinx.serialization.Serializable

@Serializable
internal class SerializableMakeBetEntity(
    val serializableAnalyticsData: SerializableBetClickedAnalyticsModel,
    val serializableCartInputData: SerializableCartInputData
)
