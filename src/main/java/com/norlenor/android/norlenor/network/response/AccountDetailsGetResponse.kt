/*
 * Gson-mapped top-level reply that wraps a status string, the nested profile data and an error
 * body that defaults to null.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class AccountDetailsGetResponse (
    @SerializedName("status")
    val status: String?,
    @SerializedName("details")
    val details: AccountDetailsGetDataResponse?,
    @SerializedName("error")
    var error : AccountDetailsDataErrorResponse? = null
)
