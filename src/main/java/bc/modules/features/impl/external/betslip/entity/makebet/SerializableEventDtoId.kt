/*
 * Serializable key made of the sportId, champId and eventId integers.
 */
package bc.modules.features.impl.external.betslip.entity.makebet

import kotlinx.serialization.Serializable

@Serializable
data class SerializableEventDtoId(
    val sportId: Int,
    val champId: Int,
    val eventId: Int
)
