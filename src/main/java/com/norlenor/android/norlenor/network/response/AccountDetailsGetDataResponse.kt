/*
 * Gson-mapped account profile made of identity and contact strings, plus confirmation, pay-pass,
 * registration and subscription flags that are carried as nullable Int values rather than
 * booleans.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class AccountDetailsGetDataResponse (
    @SerializedName("login")
    val login : String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("surname")
    val surname: String?,
    @SerializedName("patronimous")
    val patronimous: String?,
    @SerializedName("mail")
    val mail: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("account_number")
    val account_number: String?,
    @SerializedName("is_phone_confirmed")
    val isPhoneConfirmed: Int?,
    @SerializedName("is_email_confirmed")
    val isEmailConfirmed: Int?,
    @SerializedName("paypass_status")
    val paypassStatus: Int?,
    @SerializedName("paypass_code_status")
    val paypassCodeStatus: Int?,
    @SerializedName("reg_info_ok")
    val regInfoOk: Int?,
    @SerializedName("sub_news")
    val sub_news: Int?,
    @SerializedName("push_sub")
    val push_sub: Int?
)
