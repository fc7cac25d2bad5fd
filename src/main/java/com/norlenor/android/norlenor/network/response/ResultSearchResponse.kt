/*
 * Splits search results into OFFLINE and LIVE maps of championships keyed by Long, and either map
 * may be null.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class ResultSearchResponse(
    @SerializedName("OFFLINE") val offline: Map<Long, ChampionshipsSearchResponse>?,
    @SerializedName("LIVE") val live: Map<Long, ChampionshipsSearchResponse>?
)
