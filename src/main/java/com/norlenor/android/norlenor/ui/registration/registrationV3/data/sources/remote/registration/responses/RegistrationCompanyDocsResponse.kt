/*
 * Gson model holding the company agreement and rules as strings over ErrorDataResponse; an absent
 * key leaves its string null.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.responses

import com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponse
import com.google.gson.annotations.SerializedName

data class RegistrationCompanyDocsResponse(
    @SerializedName("agreement")
    val agreement: String? = null,
    @SerializedName("rules")
    val rules: String ? = null

): ErrorDataResponse()
