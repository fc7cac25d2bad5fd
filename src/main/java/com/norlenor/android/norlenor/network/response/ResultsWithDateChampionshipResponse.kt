/*
 * Holds one championship of a date-filtered results reply, with its events keyed by Long id.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * Every parameter has a default, so a no-argument constructor exists and fields missing from the
 * JSON stay null.
 */
data class ResultsWithDateChampionshipResponse(
    @SerializedName("id_ch")
    val idChamp: Long? = null,
    @SerializedName("name_ch")
    val nameChamp: String? = null,
    @SerializedName("cn_ch")
    val cnChamp: Long? = null,
    @SerializedName("col_ch")
    val colChamp: Long? = null,
    @SerializedName("frst_ev")
    val firstEventDate: String? = null,
    @SerializedName("cnt_evts")
    val cntEvents: Long? = null,
    @SerializedName("evts")
    val evts: HashMap<Long, ResultEventResponse>? = null
)
