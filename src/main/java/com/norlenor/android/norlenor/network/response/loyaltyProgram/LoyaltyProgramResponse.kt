/*
 * Gson model of the loyalty program reply, extending ErrorDataResponse; only current_stts is
 * renamed, and the other fields map by their exact names.
 */
package com.norlenor.android.norlenor.network.response.loyaltyProgram

import com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponse
import com.google.gson.annotations.SerializedName

data class LoyaltyProgramResponse(
    @SerializedName("current_stts")
    val currentStatus : CurrentProgramStatusResponse?,
    val rules:String,
    val how_to : List<InstructionItemResponse>,
    val stts_list : List<StatusItemResponse>?,
    val faq : FAQResponse?
) : ErrorDataResponse()
