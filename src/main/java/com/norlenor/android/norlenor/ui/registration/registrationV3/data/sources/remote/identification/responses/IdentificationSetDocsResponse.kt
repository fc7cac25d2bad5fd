/*
 * Models the reply to submitting documents. It holds only a status, which, unlike in the sibling
 * replies, is a non-null Int.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses

import com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponse
import com.google.gson.annotations.SerializedName

data class IdentificationSetDocsResponse(
    @SerializedName("status")
    val status: Int,
) : ErrorDataResponse()
