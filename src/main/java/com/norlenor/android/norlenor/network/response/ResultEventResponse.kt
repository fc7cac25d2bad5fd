package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

/**
 * Each field is bound to its JSON key through SerializedName. Every field is nullable, so any key
 * can be absent from a reply. Many flags and numbers arrive as Strings, for example is_video,
 * is_ls and min, so callers must parse them and handle null. Only st_ev and is_live are read as
 * Ints.
 */
class ResultEventResponse(
    @SerializedName("date_ev") var date: String?,
    @SerializedName("dt_ev") var dateEvent: String?,
    @SerializedName("name_ht") var homeTeamName: String?,
    @SerializedName("name_at") var awayTeamName: String?,
    @SerializedName("score_ev") var score: String?,
    @SerializedName("st_ev") var status: Int?,
    @SerializedName("cn_ch") var priority: Long?,
    @SerializedName("sc_ev_ext") var scoreExt: String?,
    @SerializedName("cnt_ext_add") var countDops: String?,
    @SerializedName("time_type") var timeType: String?,
    @SerializedName("md_min") var timeMinutesMd: String?,
    @SerializedName("min") var minutes : String?,
    @SerializedName("t_md_min") var pureMdMin : String?,
    @SerializedName("stop_min") var stopMi : String?,
    @SerializedName("date_ev_str") var eventDateString : String?,
    @SerializedName("status_ev") var statusNumber : String?,
    @SerializedName("sc_ev_dop") var scoreDop : String?,
    @SerializedName("sc_com_ev") var scoreDopEvent : String?,
    @SerializedName("sc_inter") var scoreInter : String?,
    @SerializedName("sc_inter_st") var scoreInterStart : String?,
    @SerializedName("sc_inter_end") var scoreInterEnd : String?,
    @SerializedName("sc_ext_ev") var scoreAdditionalExt : String?,
    @SerializedName("sc_add_ev") var scoreAdditional : String?,
    @SerializedName("sc_f_ev") var scoreFormat : String?,
    @SerializedName("time_name") var timeName : String?,
    @SerializedName("comment_ev") var commentString : String?,
    @SerializedName("min_add") var addMinutes : String?,
    @SerializedName("tv") var tvChannel : String?,
    @SerializedName("tv_ev") var tvChannelEvent : String?,
    @SerializedName("curr_gives") var currentGives : String?,
    @SerializedName("num_sort") var numberSort : String?,
    @SerializedName("mainList") var mainDops : Map<String, MainDataLineEvent>?,
    @SerializedName("is_in_line") var isInLine : String?,
    @SerializedName("stat_link") var statLink : String?,
    @SerializedName("show_video") var showVide : String?,
    @SerializedName("video_url") var videoUrl : String?,
    @SerializedName("is_video") var isVideo : String?,
    @SerializedName("video_type") var videoType : String?,
    @SerializedName("is_ls") var hasLiveStream : String?,
    @SerializedName("id_ev") val idEvent: Long?,
    @SerializedName("sc_ev") var scoreEvent: String?,
    @SerializedName("ext") var extDops: ArrayList<ResultEventExt>?,
    @SerializedName("id_ht") var homeTeamId: String?,
    @SerializedName("id_at") var awayTeamId: String?,
    @SerializedName("a") var a: String?,
    @SerializedName("id_ch") var champId : Long?,
    var sportId : Long?,
    @SerializedName("is_live") var isLive : Int?
)
