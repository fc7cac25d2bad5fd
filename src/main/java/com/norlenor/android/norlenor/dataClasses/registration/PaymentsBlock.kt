/*
 * Carries one payment option parsed from JSON, with its status, naming, ordering, logo and amount
 * limits, on top of ErrorDataResponse's fields.
 */
package com.norlenor.android.norlenor.dataClasses.registration

import com.norlenor.android.norlenor.network.response.ErrorDataResponse
import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the JSON keys key, desc, name and order onto the Value-suffixed properties.
 */
data class PaymentsBlock(
    @SerializedName("status") val status: String? = null,
    @SerializedName("key") val keyValue: String? = null,
    @SerializedName("desc") val descValue: String? = null,
    @SerializedName("name") val nameValue: String? = null,
    @SerializedName("order") val orderValue: Int? = null,
    @SerializedName("logo_url") val logoUrl: String? = null,
    @SerializedName("max") val max: Double? = null,
    @SerializedName("min") val min: Double? = null,
) : ErrorDataResponse()
