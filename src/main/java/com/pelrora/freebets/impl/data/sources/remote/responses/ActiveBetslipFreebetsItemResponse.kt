/*
 * Holds one freebet entry decoded from JSON by kotlinx.serialization, keeping the mini card as an
 * untyped JsonObject.
 */
package com.pelrora.freebets.impl.data.sources.remote.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * No field has a default, so decoding fails if any key is missing.
 */
@Serializable
data class ActiveBetslipFreebetsItemResponse(
    @SerialName("mini_card")
    val miniCard: JsonObject,
    @SerialName("id_fb")
    val freebetId: Long,
    @SerialName("dec_sum_fb")
    val freebetSum: Double,
    @SerialName("order")
    val order: Int,
)
