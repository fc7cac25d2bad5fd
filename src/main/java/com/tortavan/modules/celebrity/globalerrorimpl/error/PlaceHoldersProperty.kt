/*
 * Gson model of a placeholder's properties; the parser puts text in place of the token and uses
 * url as the link target.
 */
package com.tortavan.modules.celebrity.globalerrorimpl.error

import com.google.gson.annotations.SerializedName

open class PlaceHoldersProperty {

    @SerializedName("text")
    var textValue: String? = null

    @SerializedName("url")
    var urlValue: String? = null

    @SerializedName("new_tab")
    var newTabValue: Int? = null

    @SerializedName("sec")
    var secValue: Int? = null

    @SerializedName("format")
    var formatTimeValue: String? = null
}
