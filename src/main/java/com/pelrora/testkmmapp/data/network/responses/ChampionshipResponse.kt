/*
 * Serializable championship payload; every field is nullable, and all except id_ch default to
 * null.
 */
package com.pelrora.testkmmapp.data.network.responses

import kotlinx.serialization.Serializable

@Serializable
data class ChampionshipResponse(
    val id_ch: Int?,
    val name_ch: String? = null,
    val cn_ch: Int? = null,
    val evts: MutableMap<Int, EventResponse>? = null,
    val type_ch: Long? = null
)
