/*
 * Holds one archived freebet decoded from JSON, keeping its mini card as an untyped JsonObject.
 */
package com.pelrora.freebetsCardList.api.data.remote.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Decoding fails without mini_card, while missing id_fb, dec_sum_fb or order keys become null.
 */
@Serializable
data class ArchiveFreebetsItemResponse(
    @SerialName("mini_card")
    val miniCard: JsonObject,
    @SerialName("id_fb")
    val freebetId: Long? = null,
    @SerialName("dec_sum_fb")
    val amount: Double? = null,
    @SerialName("order")
    val order: Int? = null,
)
