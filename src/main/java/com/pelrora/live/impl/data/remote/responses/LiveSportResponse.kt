package com.pelrora.live.impl.data.remote.responses

import kotlinx.serialization.Serializable

/**
 * Only id_sp is required in JSON; other missing fields decode as null.
 */
@Serializable
data class LiveSportResponse(
    val id_sp: Int, // id спорта
    val name_sp: String? = null, // имя спорта
    val ord_pop: Int? = null, // номер популярности
    val chmps: Map<Int, LiveChampionshipResponse>? = null // чемпионаты
)
