/*
 * Holds a promo-code error read by Gson; JSON key "timeout" fills timeoutValue, and absent keys
 * stay null.
 */
package com.norlenor.android.norlenor.dataClasses.promocodes

import com.google.gson.annotations.SerializedName

data class PromoCodesParsedErrorJsonElementContainer(
    @SerializedName("code") val code: String?,
    @SerializedName("timeout") val timeoutValue: Int?,
    @SerializedName("msg") val msg: String?
)
