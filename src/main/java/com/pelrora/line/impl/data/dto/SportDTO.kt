/*
 * Holds one sport: its id wrapper, nullable name and orderPop, and its championships.
 */
package com.pelrora.line.impl.data.dto

data class SportDTO(
  val id: SportIdDTO,
  val name: String?,
  val orderPop: Int?,
  val champs: ChampionshipsDTO
)
