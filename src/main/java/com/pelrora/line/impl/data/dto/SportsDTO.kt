/*
 * Maps each SportIdDTO to its SportDTO, with keys compared by wrapped value.
 */
package com.pelrora.line.impl.data.dto

data class SportsDTO(
  val value: Map<SportIdDTO, SportDTO>
)
