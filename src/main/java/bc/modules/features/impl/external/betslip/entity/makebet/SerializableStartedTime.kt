/*
 * Start time of a cart bet's event in serializable form: Empty when no time is set, or Time with
 * its date parts as text alongside the same moment in epoch seconds.
 */
package bc.modules.features.impl.external.betslip.entity.makebet

import kotlinx.serialization.Serializable

/**
 * Serializable form of an event's start time (month is the domain's MM, mm the minutes).
 */
@Serializable
sealed interface SerializableStartedTime {

    @Serializable
    data object Empty : SerializableStartedTime

    @Serializable
    data class Time(
        val timeRange: SerializableTimeRange,
        val dd: String,
        val month: String,
        val yyyy: String,
        val hh: String,
        val mm: String,
        val dateInUnixEpochSeconds: Long
    ) : SerializableStartedTime
}
