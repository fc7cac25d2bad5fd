/*
 * Holds a bet's composite identifier as three nullable values, serializable with
 * kotlinx.serialization.
 */
package bc.modules.features.impl.external.betslip.entity

import kotlinx.serialization.Serializable

@Serializable
data class SerializableBetCompositeId(
    val eventId: Long?,
    val pos: Int?,
    val lvt: String?
)
