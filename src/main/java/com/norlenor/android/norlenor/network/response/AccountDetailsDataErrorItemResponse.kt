/*
 * Gson-mapped pair naming one rejected field and its error text, both nullable.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class AccountDetailsDataErrorItemResponse (
    @SerializedName("field")
    var field : String? = null,
    @SerializedName("error")
    var error : String? = null
)
