/*
 * Holds one potential freebet entry decoded from JSON by kotlinx.serialization, keeping the mini
 * card as an undecoded JsonObject.
 */
package com.pelrora.freebetsCardList.api.data.remote.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Only mini_card is required; a missing id_fb, dec_sum_fb, order or date_start_fb key decodes to
 * null through its default.
 */
@Serializable
data class PotentialFreebetsItemResponse(
    @SerialName("mini_card")
    val miniCard:JsonObject,
    @SerialName("id_fb")
    val freebetId: Long? = null,
    @SerialName("dec_sum_fb")
    val amount: Double? = null,
    val order: Int? = null,
    @SerialName("date_start_fb")
    val startDate: Long? = null
)
