/*
 * Maps Long keys under "evts" to parsed events, with Gson converting the JSON object's string keys
 * to Long.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class BetslipEventItemsResponse(
        @SerializedName("evts")
        val events: HashMap<Long, BetslipEventItemResponse>? = null
)
