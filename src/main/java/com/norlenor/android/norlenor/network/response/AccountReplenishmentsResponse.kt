package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

/**
 * Payments are keyed by string; msg_descr is the only nullable field here.
 */
data class AccountReplenishmentsResponse(
    val payments: Map<String, AccountReplenishmentResponse>,

    @SerializedName("msg_descr")
    val msg_descr: String?

) : ErrorDataResponse() {
}
