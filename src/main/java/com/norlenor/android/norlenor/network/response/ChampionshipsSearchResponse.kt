/*
 * Maps championship ids to search hits, read from the JSON key chmps.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class ChampionshipsSearchResponse(
        @SerializedName("chmps")
        val chmps: Map<Long, ChampionshipSearchResponse>?,
)
