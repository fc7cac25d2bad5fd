/*
 * Gson maps ten JSON keys onto nullable String fields, so callers must parse any numeric value
 * themselves and handle null.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other response classes here, it does not extend ErrorDataResponse.
 */
data class CartTypeResponse(
    @SerializedName("st_bsk") val st_bsk: String?,
    @SerializedName("ts") val ts: String?,
    @SerializedName("bsks") val bsks: String?,
    @SerializedName("max_bsk") val max_bsk: String?,
    @SerializedName("bonus_pr") val bonus_pr: String?,
    @SerializedName("kf_bsk") val kf_bsk: String?,
    @SerializedName("num_bsk") val num_bsk: String?,
    @SerializedName("show_bsk") val show_bsk: String?,
    @SerializedName("cnt_bsk") val cnt_bsk: String?,
    @SerializedName("id_bsk") val id_bsk: String?
)
