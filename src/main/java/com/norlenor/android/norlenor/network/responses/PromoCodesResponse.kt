/*
 * Gson model of a promo code reply extending ErrorDataResponse; every field defaults to null, so
 * any key missing from the JSON stays null.
 */
package com.norlenor.android.norlenor.network.responses

import com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponse
import com.google.gson.annotations.SerializedName

data class PromoCodesResponse (
    @SerializedName("promocode") val promoCode : String? = null,
    @SerializedName("activate_date") val activationDate : String? = null,
    @SerializedName("status") val status : String? = null,
    @SerializedName("code") val  code  : Int? = null
) : ErrorDataResponse()
