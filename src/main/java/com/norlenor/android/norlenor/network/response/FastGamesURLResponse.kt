/*
 * Holds the fast-games reply: a link, a numeric code and button text read from url, code and btn,
 * alongside the fields inherited from ErrorDataResponse.
 */
package com.norlenor.android.norlenor.network.response

import com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponse
import com.google.gson.annotations.SerializedName

data class FastGamesURLResponse(
    @SerializedName(value = "url")
    val fastGamesURL: String?,

    @SerializedName(value = "code")
    val code: Int?,

    @SerializedName(value = "btn")
    val btnText: String?
) : ErrorDataResponse()
