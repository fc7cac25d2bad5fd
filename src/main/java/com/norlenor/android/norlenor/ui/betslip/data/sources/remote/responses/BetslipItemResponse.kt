/*
 * Holds one betslip entry as parsed from a JSON response: each property is filled from the key
 * named in its SerializedName annotation, so renaming a property leaves parsing intact, while
 * changing an annotation string changes which JSON key is read.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so Kotlin generates no no-argument constructor, and Gson
 * fills the fields without calling the primary constructor; the defaults here then apply only when
 * the class is built from Kotlin code. The score and timing fields are var, so they can be
 * reassigned after parsing, while all other fields stay fixed.
 */
data class BetslipItemResponse(
    @SerializedName("id_ev")
    val eventId: Long,
    @SerializedName("id_ev_update")
    val eventIdUpdate: Long,
    @SerializedName("id_ev_mm")
    val eventIdMm: Long?,
    @SerializedName("name_ev")
    val eventName: String,
    @SerializedName("is_live")
    val eventIsLive: Int,
    @SerializedName("id_pos")
    val outcomeIdPos: Int,
    @SerializedName("symb")
    val outcomeName: String,
    @SerializedName("max")
    val outcomeMaxAmount: Double,
    @SerializedName("kf")
    val outcomeKf: Double,
    @SerializedName("lvt")
    val outcomeLvt: String?,
    @SerializedName("lv")
    val outcomeLv: String?,
    @SerializedName("md_kf")
    val outcomeMdKf: Int,
    @SerializedName("md_st")
    val outcomeMdSt: Int,
    @SerializedName("messages")
    val outcomeModificationMessages: BetslipItemMessageResponse?,
    @SerializedName("st_ev")
    val outcomeStEvent: String,
    @SerializedName("single")
    val outcomeIsSingle: Int,
    @SerializedName("id_sp")
    val sportId: Long,
    @SerializedName("s")
    val currentBetslipHash: String,
    @SerializedName("t")
    val currentBetslipTime: String?,
    @SerializedName("sc_ev")
    var scoreEvent: String? = null,
    @SerializedName("time_type_fl")
    var outcomeTimeTypeFl: Int? = null,
    @SerializedName("time_name")
    var outcomeTimeName: String? = null,
    @SerializedName("min")
    var outcomeMin: String? = null,
    @SerializedName("md_min")
    var outcomeMdMin: String? = null,
    @SerializedName("t_md_min")
    var outcomeTMdMin: String? = null,
    @SerializedName("stop_min")
    var outcomeStopMin: String? = null,
    @SerializedName("time_type")
    var outcomeTimeType: Int? = null,
    @SerializedName("date_ev_str")
    val outcomeDateEvStr: String? = null,
    @SerializedName("rb")
    val rb: Int? = null,
    @SerializedName("acs_fb_smpl")
    val availFreebets: List<Long>?,
    @SerializedName("acs_fb_vip")
    val availVipFreebets: List<Long>?
)
