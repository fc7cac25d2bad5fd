/*
 * Holds a documents status reply: a nullable numeric status and the message from key msg.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class ExtraDocsStatusData(
    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("msg")
    val msgValue: String? = null,
)
