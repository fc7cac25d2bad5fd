/*
 * Holds a money payload parsed by Gson, with each JSON key bound explicitly by its SerializedName
 * annotation.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable; avail, add_vip_sum and maxWin are numbers, while the other amounts stay
 * strings.
 */
data class MoneyResponse(
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("avail")
    val avail: Double?,
    @SerializedName("total")
    val total: String?,
    @SerializedName("credit")
    val credit: String?,
    @SerializedName("bonus")
    val bonus: String?,
    @SerializedName("requested")
    val requested: String?,
    @SerializedName("current_bt")
    val current_bt: String?,
    @SerializedName("cur_ico")
    val cur_ico: String?,
    @SerializedName("add_vip_sum")
    val add_vip_sum: Double?,
    @SerializedName("max_win")
    val maxWin: Double? = null
)
