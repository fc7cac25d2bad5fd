/*
 * Holds one live event as it arrives over the socket, as a flat set of properties, each tied to
 * its wire key by SerialName rather than by its Kotlin name. It carries no logic and only holds
 * decoded values. Renaming a property leaves the wire format as it is, but editing a SerialName
 * string changes which key that value is read from and written to.
 */
package com.pelrora.popular.live.impl.remote.socket.data.sportsType

import com.pelrora.line.impl.data.dto.EventIdDTO
import kotlinx.serialization.SerialName

/**
 * Only id is non-null, so it is the one value every event is sure to carry; every other property
 * may be null, and callers must handle that case. Most fields are single numbers or strings, but
 * mainEventMatrix nests lists, so it holds rows of string cells such as [["1","2"],["3"]]. As a
 * data class, equality and copy take in all fields together.
 */
data class SocketLiveEventDTO(
    @SerialName("id")
    val id: EventIdDTO,

    @SerialName("idevmm")
    val idEvMM: Int?,          //id события

    @SerialName("idchmm")
    val idChMM: Int?,

    @SerialName("flag_1")
    val firstTeamFlag: String?,//ссылка на флаг первой команды

    @SerialName("flag_2")
    val secondTeamFlag: String?,//ссылка на флаг второй команды

    @SerialName("scev")
    val scEv: String?,

    @SerialName("scoreev")
    val scoreEv: String?,

    @SerialName("scaddev")
    val scAddEv: String?,

    @SerialName("stev")
    val stEv: Int?,

    @SerialName("statLnk")
    val statLink: String?,

    @SerialName("nameht")
    val nameHt: String?,

    @SerialName("nameat")
    val nameAt: String?,

    @SerialName("idht")
    val idHt: Int?,

    @SerialName("idat")
    val idAt: Int?,

    @SerialName("cn")
    val cnCh: Long?,

    @SerialName("num_stat")
    val numSort: Long?,

    @SerialName("dateev")
    val dateEvInUnixEpochSeconds: Long?,

    @SerialName("name_stat")
    val nameStat: String?,

    @SerialName("order")
    val order: Long?,

    @SerialName("md")
    val md: Int?,

    @SerialName("extra_details")
    val a: String?,

    @SerialName("team_type_f")
    val teamTypeF: Int?,

    @SerialName("isdep")
    val isDep: Int?,

    @SerialName("commentev")
    val commentEv: String?,

    @SerialName("min_add")
    val minAdd: String?,

    @SerialName("tvev")
    val tvEv: String?,

    @SerialName("betnum")
    val betNum: Int?,

    @SerialName("odinarsonly")
    val odinarsOnly: Int?,

    @SerialName("cnt_ext_add")
    val cntExtAdd: Int?,

    @SerialName("status_id")
    val eventStatusCode: Int?,

    @SerialName("stopmin")
    val stopMin: String?,

    @SerialName("tinename")
    val timeName: String?,

    @SerialName("minutes")
    val minutes: Int?,

    @SerialName("timetypefl")
    val timeTypeFl: Int?,

    @SerialName("timetype")
    val timeType: Int?,

    @SerialName("timeminmd")
    val timeMinutesMd: String?,

    @SerialName("modminfl")
    val modifyMin: String?,

    @SerialName("video_type")
    val videoType: Int?,

    @SerialName("vurl")
    val videoUrl: String?,

    @SerialName("cgives")
    val currentGives: Int?,

    @SerialName("main_event_matrix")
    val mainEventMatrix: List<List<String>>?,

    @SerialName("score_inter")
    val scoreInter: String?,

    @SerialName("score_dop")
    val scoreDop: String?,

    @SerialName("live_stream")
    val isLiveStream: String?,

    @SerialName("mt")
    val mt: Int?,
)
