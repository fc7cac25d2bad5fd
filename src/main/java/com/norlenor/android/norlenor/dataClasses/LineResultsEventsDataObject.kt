package com.norlenor.android.norlenor.dataClasses

import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.EventMatrixResponse
import com.norlenor.android.norlenor.network.response.ExtDataLineEvent
import com.norlenor.android.norlenor.network.response.MainDataLineEvent
import com.norlenor.android.norlenor.network.response.ResultEventExt
import com.google.gson.annotations.SerializedName

data class LineResultsEventsDataObject(

    @SerializedName("id_ev") var idEvent: Long? = null,
    @SerializedName("dep_id_ev") var dep_id_ev: Long? = null,
    @SerializedName("sc_ev") var scoreEvent: String? = null,
    @SerializedName("sc_add_ev") var scoreAdditional: String? = null,
    @SerializedName("st_ev") var eventStatus: Int? = null,
    @SerializedName("stat_link") var statLink: String? = null,
    @SerializedName("date_ev") var dateEvent: String? = null,
    @SerializedName("date_ev_str") var dateInString: String? = null,
    @SerializedName("name_ht") var homeTeamName: String? = null,
    @SerializedName("name_at") var awayTeamName: String? = null,
    @SerializedName("cn_ch") var priority: Long? = null,
    @SerializedName("cnt_ext_add") var countExt: String? = null,
    var extList: ArrayList<ResultEventExt>? = null,
    var mainList: ArrayList<ResultBetMapInExt>? = null,
    @SerializedName("ext") var extDops: Map<String, ExtDataLineEvent>? = null,
    @SerializedName("main") var mainDops: Map<String, MainDataLineEvent>? = null,
    @SerializedName("sc_inter") var scoreInter: String? = null,
    @SerializedName("time_name") var timeName: String? = null,
    @SerializedName("sc_ev_dop") var scoreDop: String? = null,
    @SerializedName("min") var minutes: String? = null,
    @SerializedName("md_min") var timeMinutesMd: String? = null,
    var fullBets: ArrayList<FullBetDataClass>? = null,
    var idChamp: Long? = null,
    @SerializedName("video_url") var videoUrl: String? = null,
    @SerializedName("video_type") var videoType: String? = null,
    var idSport: Long? = null,
    @SerializedName("curr_gives") var curGives: Int? = null,
    var champ: ChampionshipResponse? = null,
    @SerializedName("tv_ev") var tv_ev: String? = null,
    @SerializedName("is_ls") var is_ls: String? = null,
    @SerializedName("stop_min") var stopMin: String? = null,
    @SerializedName("t_md_min") var modifyMin: String? = null,
    @SerializedName("time_type_fl") var timeTypeFl: Int? = null,
    @SerializedName("time_type") var timeType: Int? = null,
    @SerializedName("comment_ev") var comment: String? = null,
    @SerializedName("status_ev") var statusNumber: Int? = null,
    @SerializedName("game_type") var gameType: Long? = 0L,
    @SerializedName("sc_ev_cmx") var eventMatrix: EventMatrixResponse? = null,
    @SerializedName("num_sort") var numberSort: Long? = null,
    @SerializedName("bet_num") var betNum: String? = null,
    @SerializedName("order") var order: String? = null,
    @SerializedName("is_live") var isLive: Boolean? = null,
    @SerializedName("id_ht") var id_ht: Long? = null,
    @SerializedName("id_at") var id_at: Long? = null,
    @SerializedName("is_online") var isOnline: Boolean? = null,
    @SerializedName("md") var md: Long? = null,
    @SerializedName("odinars_only") var odinars_only: Int? = null,
    @SerializedName("type_ch") var type_ch: Long? = null,

    var status: Int? = null,
    @SerializedName("id_ch") var id_ch: Long? = null,

    var expandedGroupId: Int = 0,
    var errorMessageFlag: Int = 0,
    @SerializedName("min_add") var minutesAdd: String? = null,
    @SerializedName("live_stat") var live_stat: LiveStatResponse? = null,

    @SerializedName("dep_name_ht") var dep_name_ht: String? = null,
    @SerializedName("dep_name_at") var dep_name_at: String? = null,

    var pureStatisticsLogs: List<LiveStatLogResponse> = listOf(),
    var pureStatisticsTbl: List<PureTblObject> = listOf(),
    var pureStatisticsTblList: List<PurePeriodTblObject> = listOf(),
    var pureStatisticsPlayersFirst: ArrayList<Any> = arrayListOf(),
    var pureStatisticsPlayersSecond: ArrayList<Any> = arrayListOf(),
    var pureStatisticsPlayers: ArrayList<Any> = arrayListOf(),

    @SerializedName("iso_s") var iso_s: String? = null,
    @SerializedName("iso_f") var iso_f: String? = null,

    @SerializedName("ls")
    val ls: LiveStreamResponse? = null,

    @SerializedName("type_sb")
    val type_sb: Int? = null,

    @SerializedName("v_free")
    val v_free: Int? = null,

    @SerializedName("court")
    val court: Int? = null,

    @SerializedName("cur_score")
    var cur_score: Int? = null,
    @SerializedName("cur_stage")
    var cur_stage: Int? = null,

    var resultTimeText: String? = null,

    var resultExt: List<ResultEventExt>? = null,

    @SerializedName("is_embed")
    var isEmbed: Int? = null,
    @SerializedName("embed_code")
    var embedCode: String? = null,
    // The dependent events shown on the page of their main event.
    var depFullEvents: List<LineResultsEventsDataObject>? = null
)
