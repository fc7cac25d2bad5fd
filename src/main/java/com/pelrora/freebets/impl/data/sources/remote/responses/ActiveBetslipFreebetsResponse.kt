/*
 * Holds the server's reply listing freebets for the active betslip, along with inherited error
 * data.
 */
package com.pelrora.freebets.impl.data.sources.remote.responses

import com.pelrora.network.impl.responses.ErrorDataResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The freebet list, hash and aggregate are nullable, so only status must be present when decoding.
 */
@Serializable
data class ActiveBetslipFreebetsResponse(
  val status: Int,
  val freebets: List<ActiveBetslipFreebetsItemResponse>?,
  @SerialName("fb_hs") val activeBetslipFreebetsHash: String?,
  @SerialName("agg_fb") val aggFreeBetsResponse: AggFreeBetsResponse?,
) : ErrorDataResponse()
