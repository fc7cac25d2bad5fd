/*
 * Models the identification status reply. The ident_list JSON object is read into a map keyed by
 * Int, so its keys must be numeric. An optional interval and identification info come alongside
 * it.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses

import com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponse
import com.google.gson.annotations.SerializedName

data class IdentificationStatusResponse(
    @SerializedName("status")
    val status: Int?,

    @SerializedName("ident_list")
    val identificationList: Map<Int, IdentificationTypeItemResponse>? = null,

    @SerializedName("interval")
    val interval: IdentificationIntervalResponse?,

    @SerializedName("ident_info")
    val identInfo: IdentificationInfoResponse? = null
) : ErrorDataResponse()
