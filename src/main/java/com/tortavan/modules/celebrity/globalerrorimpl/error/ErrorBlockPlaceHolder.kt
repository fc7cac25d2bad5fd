/*
 * Gson model of one message placeholder: the key names the double-braced token, and the type
 * selects the click behaviour.
 */
package com.tortavan.modules.celebrity.globalerrorimpl.error

import com.google.gson.annotations.SerializedName

open class ErrorBlockPlaceHolder {

    @SerializedName("key")
    var keyValue: String? = null

    @SerializedName("properties")
    var propertyValue: PlaceHoldersProperty? = null

    @SerializedName("type")
    var typeValue: String? = null
}
