/*
 * Start day of an event, as the cart's serializable start time stores it.
 */
package bc.modules.features.impl.external.betslip.entity.makebet

import kotlinx.serialization.Serializable

/**
 * Serializable form of the event's start day; constant names match the domain ones.
 */
@Serializable
enum class SerializableTimeRange {
    TODAY, TOMORROW, OTHER
}
