/*
 * Gson model for betslip sport items: a map of Long keys to BetslipChampsItemsResponse and an
 * "ntime" timestamp, both null when missing.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses

import com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponse
import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class BetslipSportItemsResponse(
    @SerializedName("sports")
    val sports: HashMap<Long, BetslipChampsItemsResponse>? = null,

    @SerializedName("ntime")
    val timestamp: Long? = null,
): ErrorDataResponse()
