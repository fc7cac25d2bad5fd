/*
 * Holds an error payload whose JSON keys differ from the property names and are mapped by
 * @SerializedName.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

/**
 * All four fields are nullable, so any key missing from the payload leaves its property null.
 */
data class PromoRequestError(
    @SerializedName("promo_code") val promoCodeValue: String?,
    @SerializedName("msg") val msgValue: String?,
    @SerializedName("site_name") val siteNameValue: String?,
    @SerializedName("promo_name") val promoNameValue: String?
)
