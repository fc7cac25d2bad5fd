/*
 * Holds one sport as Gson parses it from a results payload, with its championships keyed by Long
 * id. SerializedName maps the JSON keys to the properties.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * Only nextEvent and chmps are var, so only they can be replaced after parsing.
 */
class ResultSportResponse(
    @SerializedName("name_sp")
    val nameSport: String?,
    @SerializedName("id_sp")
    val idSport: Long?,
    @SerializedName("col_sp")
    val colSport: String? = null,
    val order: String? = null,
    @SerializedName("cnt_vid")
    val cntVid: String? = null,
    @SerializedName("cnt_vid_url")
    val cntVidUrl: String? = null,
    val cols: HashMap<String, String>? = null,
    @SerializedName("cnt_ext")
    val cntExt: HashMap<String, String>? = null,
    @SerializedName("next_ev")
    var nextEvent: String? = null,
    var chmps: HashMap<Long, ResultChampionshipResponse>
)
