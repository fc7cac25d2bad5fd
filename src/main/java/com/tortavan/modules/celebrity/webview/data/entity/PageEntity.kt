/*
 * Describes the page payload read through Gson's SerializedName keys: an optional title and a
 * required text, on top of ErrorDataResponse.
 */
package com.tortavan.modules.celebrity.webview.data.entity

import com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponse
import com.google.gson.annotations.SerializedName

class PageEntity(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("text")
    val text: String
) : ErrorDataResponse()
