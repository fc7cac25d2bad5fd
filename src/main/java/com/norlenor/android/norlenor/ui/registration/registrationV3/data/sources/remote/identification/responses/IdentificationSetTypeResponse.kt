/*
 * Models the reply to choosing an identification type. It carries a status, an optional link and
 * optional identification info, all nullable, and identInfo defaults to null.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses

import com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponse
import com.google.gson.annotations.SerializedName

data class IdentificationSetTypeResponse(
    @SerializedName("status")
    val status: Int?,

    @SerializedName("link")
    val link: String?,

    @SerializedName("ident_info")
    val identInfo: IdentificationInfoResponse? = null

) : ErrorDataResponse()
