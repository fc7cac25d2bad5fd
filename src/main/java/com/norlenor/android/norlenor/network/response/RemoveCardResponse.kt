/*
 * Holds the reply to a card removal: Gson maps the JSON "status" into replyStatus, and the class
 * extends ErrorDataResponse.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class RemoveCardResponse(
    @SerializedName("status") val replyStatus: Int?
) : ErrorDataResponse()
