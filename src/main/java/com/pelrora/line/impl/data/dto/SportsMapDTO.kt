/*
 * Bundles the sports map with nullable nTime and nTimeTemplates and the delEvents Int list.
 */
package com.pelrora.line.impl.data.dto

data class SportsMapDTO(
  val sports: SportsDTO,
  val nTime: Int?,
  val nTimeTemplates: Int?,
  val delEvents: List<Int>
)
