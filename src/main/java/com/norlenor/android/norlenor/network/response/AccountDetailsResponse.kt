/*
 * Holds account profile fields read by Gson; every field is nullable, so an absent key leaves
 * null.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

/**
 * Keys match property names, except needMail, which is read from need_mail.
 */
data class AccountDetailsResponse(
    val email: String?,
    val first_name: String?,
    val last_name: String?,
    val login: String?,
    val phone: String?,
    val second_name: String?,
    val subscription: Int?,
    val is_push_sub: Int?,
    val uid: String?,
    val doc_load: String?,
    @SerializedName("need_mail") val needMail: Int? = null
)
