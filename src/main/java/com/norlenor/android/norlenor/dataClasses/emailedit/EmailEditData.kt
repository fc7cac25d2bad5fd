/*
 * Maps the JSON keys status and timeout onto nullable fields, so an absent key leaves its field
 * null; the class extends ErrorDataResponse.
 */
package com.norlenor.android.norlenor.dataClasses.emailedit

import com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponse
import com.google.gson.annotations.SerializedName

data class EmailEditData(
    @SerializedName("status")
    val status: String? = null,

    @SerializedName("timeout")
    val timeoutValue: Int? = null,
) : ErrorDataResponse()
