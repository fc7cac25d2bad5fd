package com.pelrora.lineScoreboard.api.data.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Спорт
 */
@Serializable
data class LineScoreboardSportResponse(
    @SerialName("name_sp") val name_sp: String? = null,
    @SerialName("id_sp") val id_sp: Int,
    val order: Int? = null,
    @SerialName("ord_pop") val ord_pop: Int? = null,
    val chmps: Map<String, LineScoreboardChampionshipResponse> = emptyMap()
)
