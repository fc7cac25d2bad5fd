package com.pelrora.line.impl.data.dto

/**
 * Sports keyed by their id; an empty map yields no events.
 */
internal data class SportsDTO(
  val value: Map<SportIdDTO, SportDTO>
)
