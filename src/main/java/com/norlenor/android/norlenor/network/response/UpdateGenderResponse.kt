/*
 * Gson-mapped reply to a gender update, holding a nullable status code and optional error details.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class UpdateGenderResponse (
    @SerializedName("status") val status: Int?,
    @SerializedName("error") var error: AccountDetailsDataErrorResponse? = null
)
