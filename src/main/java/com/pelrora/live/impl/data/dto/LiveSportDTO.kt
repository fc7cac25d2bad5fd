/*
 * Holds one sport's id, nullable name and orderPop, plus its non-null championships wrapper.
 */
package com.pelrora.live.impl.data.dto

import com.pelrora.line.impl.data.dto.SportIdDTO

data class LiveSportDTO(
    val id: SportIdDTO,
    val name: String?,
    val orderPop: Int?,
    val champs: LiveChampionshipsDTO,
)
