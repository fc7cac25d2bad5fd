/*
 * Models the reply to an account replenishment check and inherits from ErrorDataResponse;
 * @SerializedName maps snake_case JSON keys such as lp_url to renamed properties.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle missing keys; the last three default to null.
 */
data class CheckAccountReplenishmentResponse(
    val requestId: String?,
    val status: Int?,
    val success: String?,
    val url: String?,
    val timer: String?,
    @SerializedName("lp_url")
    val lpUrlValue: String?,
    @SerializedName("site_url")
    val siteUrlValue: String?,
    @SerializedName("site_name")
    val siteNameValue: String?,
    @SerializedName("promo_name")
    val promoNameValue: String? = null,
    @SerializedName("confirm_types")
    val confirmTypes: ConfirmTypes? = null,
    @SerializedName("dialog")
    val dialogData: DialogData? = null
    ) : ErrorDataResponse()
