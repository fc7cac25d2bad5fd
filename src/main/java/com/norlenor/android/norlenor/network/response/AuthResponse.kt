/*
 * Gson maps a JSON object holding login, uid, token, expiry, user info, settings and the reg_step
 * value into this class. Every field is nullable, so absent keys stay null.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

/**
 * Extends ErrorDataResponse, so Gson fills that class's fields from the same JSON object.
 */
data class AuthResponse(
    @SerializedName("login") val login: String?,
    @SerializedName("uid") val uid: String?,
    @SerializedName("token") val token: String?,
    @SerializedName("sc") val sc: String?,
    @SerializedName("k") val k: String?,
    @SerializedName("sign") val sign: String?,
    @SerializedName("bs") val bs: String?,
    @SerializedName("expire") val expire: Long?,
    @SerializedName("info") val info: UserInfo?,
    @SerializedName("settings") val settings: SettingsInfo?,
    @SerializedName("reg_step") val reg_step: String?
): ErrorDataResponse()
