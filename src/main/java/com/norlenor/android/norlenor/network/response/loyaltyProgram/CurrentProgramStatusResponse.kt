/*
 * Gson model for the current loyalty program status: a status id, expiry date, turnover figures
 * and display texts and images.
 */
package com.norlenor.android.norlenor.network.response.loyaltyProgram

import com.google.gson.annotations.SerializedName

/**
 * turnover is a Double, but new_state_turnover and turnover_percent are Int, so a fractional JSON
 * value in either of those two keys fails Gson parsing.
 */
data class CurrentProgramStatusResponse(
    @SerializedName("id_stts")
    val id_stts: Int?,
    @SerializedName("expire_date")
    val expire_date: String?,
    @SerializedName("turnover")
    val turnover: Double?,
    @SerializedName("new_state_turnover")
    val new_state_turnover: Int?,
    @SerializedName("turnover_percent")
    val turnover_percent: Int?,

    @SerializedName("img")
    val img: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("svg_bg")
    val svg_bg: String?,
    @SerializedName("img_bg")
    val img_bg: String?,
)
