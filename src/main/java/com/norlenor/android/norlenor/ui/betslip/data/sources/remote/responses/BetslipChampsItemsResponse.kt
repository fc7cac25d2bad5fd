/*
 * Maps Long keys under "chmps" to nested event maps, and stays null when that key is absent.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class BetslipChampsItemsResponse(
        @SerializedName("chmps")
        val champs: HashMap<Long, BetslipEventItemsResponse>? = null
)
