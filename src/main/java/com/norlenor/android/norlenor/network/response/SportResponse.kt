/*
 * Describes one sport in a Gson-parsed reply: its name, id, counters and video data, with its
 * championships keyed by championship id.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

class SportResponse(

    @SerializedName("name_sp")
    val nameSport: String? = null,

    @SerializedName("id_sp")
    val idSport: Long? = null,
    @SerializedName("col_sp")
    val colSport: String? = null,
    val order: String? = null,
    @SerializedName("cnt_vid")
    val cntVid: String? = null,
    @SerializedName("cnt_vid_url")
    val cntVidUrl: String? = null,

    val cols: HashMap<String, Long>? = null,

    @SerializedName("cnt_ext")
    val cntExt: HashMap<String, Long>? = null,

    @SerializedName("next_ev")
    var nextEvent: String? = null,

    val chmps: HashMap<Long, ChampionshipResponse> = HashMap(),

    @SerializedName("video")
    var video: String? = null,

    @SerializedName("cnt")
    var cntVideoData: CntVideoDataResponse? = null,

    @SerializedName("ord_pop")
    var ord_pop: Int? = null
)
