/*
 * Holds instruction text and a status code, extending ErrorDataResponse.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses

import com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponse

data class IdentificationInstructionsResponse(
    val text: String,
    val status: Int
) : ErrorDataResponse()
