package com.pelrora.line.impl.data.dto

internal data class ChampionshipsDTO(
    val value: Map<ChampionshipIdDTO, ChampionshipDTO>?
)
