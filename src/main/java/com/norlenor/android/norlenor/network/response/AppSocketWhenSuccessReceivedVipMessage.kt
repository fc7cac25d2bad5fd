/*
 * Socket payload whose act is "msg_confirm". It carries the id of the confirmed message, which
 * defaults to null.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class AppSocketWhenSuccessReceivedVipMessage(
    @SerializedName("act")
    val act: String = "msg_confirm",

    @SerializedName("id")
    val id: String? = null,
)
