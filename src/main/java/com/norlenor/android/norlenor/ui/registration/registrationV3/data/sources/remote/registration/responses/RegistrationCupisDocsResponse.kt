/*
 * Gson model pairing two DocumentModel objects, an offer and an agreement, with ErrorDataResponse
 * fields; either stays null when its key is missing.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.responses

import com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponse
import com.google.gson.annotations.SerializedName

data class RegistrationCupisDocsResponse(
    @SerializedName("offer")
    val offer: DocumentModel? = null,
    @SerializedName("agreement")
    val agreement: DocumentModel ? = null

): ErrorDataResponse()
