/*
 * Holds championships keyed by their wrapped id; the whole map may be null.
 */
package com.pelrora.line.impl.data.dto

data class ChampionshipsDTO(
    val value: Map<ChampionshipIdDTO, ChampionshipDTO>?
)
