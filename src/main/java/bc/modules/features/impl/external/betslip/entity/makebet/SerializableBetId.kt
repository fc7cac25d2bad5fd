package bc.modules.features.impl.external.betslip.entity.makebet

import kotlinx.serialization.Serializable

/**
 * Serializable form of the cart's bet id: the event, the template cell and the server's ps / lv /
 * lvt of the bet.
 */
@Serializable
data class SerializableBetId(
    val ps: Int?,
    val lvt: String?,
    val lv: String?,
    val idEvent: SerializableEventDtoId,
    val templateId: String,
    val blockId: String,
    val betBlockName: String,
    val betRowId: Int
)
