/*
 * Carries the auth_list entries, null when absent, plus whatever ErrorDataResponse adds.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class AccountLastAuth(

    @SerializedName("auth_list")
    val auth_list: List<AccountLastAuthItem>? = null

) : ErrorDataResponse()
