/*
 * Wraps an event's integer id; equal values give equal keys.
 */
package com.pelrora.line.impl.data.dto

data class EventIdDTO(
    val value: Int,
)
