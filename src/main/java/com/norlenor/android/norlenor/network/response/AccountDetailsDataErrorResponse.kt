/*
 * Gson-mapped error body with a message, a numeric code and a list of per-field errors, each held
 * as an AccountDetailsDataErrorItemResponse.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class AccountDetailsDataErrorResponse (
    @SerializedName("msg")
    var msg : String? = null,
    @SerializedName("code")
    var code : Int? = null,
    @SerializedName("fields")
    var fields : ArrayList<AccountDetailsDataErrorItemResponse>? = null
)
