/*
 * Gson-mapped list of user messages with a status code, whose error fields come from
 * ErrorDataResponse.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class UserMessagesResponse(
    @SerializedName("msgs") val msgs: List<MessageData>?,

    @SerializedName("status") val status: Int?
) : ErrorDataResponse()
