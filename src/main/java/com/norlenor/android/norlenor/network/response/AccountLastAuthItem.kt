/*
 * One auth_list entry as Gson reads it, with every field nullable.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only is_active is a var, so it can be changed after parsing.
 */
data class AccountLastAuthItem(

    @SerializedName("ip")
    val ip: String?,

    @SerializedName("browser")
    val browser: String?,

    @SerializedName("browser_id")
    val browser_id: Long?,

    @SerializedName("os")
    val os: String?,

    @SerializedName("md")
    val md: String?,

    @SerializedName("is_active")
    var is_active: Boolean?,

    @SerializedName("ico")
    val ico: String?

)
