package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

/**
 * Payments are keyed by string; msg_descr and the verification code may be absent.
 */
data class AccountReplenishmentsResponse(
    val payments: Map<String, AccountReplenishmentResponse>,

    @SerializedName("msg_descr")
    val msg_descr: String?,

    @SerializedName("verification_code")
    val verificationCode: Int? = null

) : ErrorDataResponse() {
}
