/*
 * Gson model of one error entry from the response. The fields with serialized names come from
 * JSON; parsedMsgHtml and parsedMsgString have none and are filled in by the parsing helpers, from
 * the HTML message and the plain message respectively.
 */
package com.tortavan.modules.celebrity.globalerrorimpl.error

import android.text.SpannableString
import com.google.gson.annotations.SerializedName

open class ErrorDataResponseV2ErrorBlock {

    @SerializedName("input_name")
    var inputName: String? = null

    @SerializedName("euid")
    var euid: String? = null

    @SerializedName("msg_html")
    var msgHtml: String? = null

    @SerializedName("interval")
    var interval: Int? = null

    @SerializedName("timeout")
    var timeout: Int? = null

    @SerializedName("msg")
    var msgString: String? = null

    @SerializedName("code")
    var code: Int? = null

    @SerializedName("placeholders")
    var placeholdersList: List<ErrorBlockPlaceHolder>? = null

    var parsedMsgHtml: String? = null

    var parsedMsgString: SpannableString? = null
}
