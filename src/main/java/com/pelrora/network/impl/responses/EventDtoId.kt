/*
 * Data class equality makes two instances equal only when all three integer ids match.
 */
package com.pelrora.network.impl.responses

data class EventDtoId (
    val sportId: Int,
    val champId: Int,
    val eventId: Int
)
