/*
 * Models one available freebet entry decoded from JSON, keeping the mini card as a raw JsonObject.
 */
package com.pelrora.freebetsCardList.api.data.remote.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Only mini_card is required; absent id_fb, dec_sum_fb, order or date_end_fb fall back to null
 * defaults.
 */
@Serializable
data class AvailableFreebetsItemResponse(
    @SerialName("mini_card")
    val miniCard: JsonObject,
    @SerialName("id_fb")
    val freebetId: Long? = null,
    @SerialName("dec_sum_fb")
    val amount: Double? = null,
    val order: Int? = null,
    @SerialName("date_end_fb")
    val expirationDate: Long? = null
)
