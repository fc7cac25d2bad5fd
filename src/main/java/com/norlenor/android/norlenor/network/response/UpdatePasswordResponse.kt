/*
 * Gson-mapped reply to a password update, holding a nullable status code and optional error
 * details.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class UpdatePasswordResponse(
    @SerializedName("status") val status: Int?,
    @SerializedName("error") var error: AccountDetailsDataErrorResponse? = null
)
