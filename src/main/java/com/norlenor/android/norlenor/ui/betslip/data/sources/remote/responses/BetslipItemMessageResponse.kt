/*
 * Gson-mapped pair of nullable message strings read from the msgF and msgN keys.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses

import com.google.gson.annotations.SerializedName

data class BetslipItemMessageResponse(
    @SerializedName("msgF")
    val msgF: String?,
    @SerializedName("msgN")
    val msgN: String?,
)
