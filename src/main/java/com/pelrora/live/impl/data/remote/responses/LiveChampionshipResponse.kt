/*
 * Decodes one championship, with its events mapped by integer id.
 */
package com.pelrora.live.impl.data.remote.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fields order and is_test have no defaults, so decoding requires them to appear, even as
 * null.
 */
@Serializable
data class LiveChampionshipResponse(
    val id_ch: Int,
    val type_ch: Long? = null,
    val name_ch: String? = null,
    val cn_ch: Int? = null,
    val order: Long?,
    val evts: Map<Int, LiveEventResponse>? = null,
    @SerialName("is_test") val isTest: Int?,
)
