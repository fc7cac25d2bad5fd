/*
 * Holds two nullable strings that Gson reads from the JSON keys cnt_bt and dt.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class BetDate(
        @SerializedName("cnt_bt")
        val cnt_bt: String?,
        @SerializedName("dt")
        val dt: String?
)
