/*
 * Response carrying status and promo_status strings, with error fields inherited from
 * ErrorDataResponse, deserialized by Gson.
 */
package com.norlenor.android.norlenor.dataClasses

import com.norlenor.android.norlenor.network.response.ErrorDataResponse
import com.google.gson.annotations.SerializedName

data class EmailConformationData (@SerializedName("status") val status:String? = null,
                                  @SerializedName("promo_status") val promo_status:String? = null) : ErrorDataResponse()
