/*
 * Maps the JSON keys status, need_mail, current_email and email_code_status onto nullable String
 * fields, so any missing key leaves its field null; the class extends ErrorDataResponse.
 */
package com.norlenor.android.norlenor.dataClasses.emailedit

import com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponse
import com.google.gson.annotations.SerializedName

data class EmailEditPreRequestData(
    @SerializedName("status")
    val status: String? = null,

    @SerializedName("need_mail")
    val needMail: String? = null,

    @SerializedName("current_email")
    val currentEmail: String? = null,

    @SerializedName("email_code_status")
    val emailCodeStatus: String? = null,
) : ErrorDataResponse()
