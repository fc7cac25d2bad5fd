/*
 * Pairs a status code with the DocInfoResponse payload read from the docs key, extending
 * ErrorDataResponse.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses

import com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponse
import com.google.gson.annotations.SerializedName

/**
 * Unlike status, docs is declared non-null.
 */
data class IdentificationDocsResponse(
    @SerializedName("status") val status: Int?,
    @SerializedName("docs") val docs: DocInfoResponse
) : ErrorDataResponse()
