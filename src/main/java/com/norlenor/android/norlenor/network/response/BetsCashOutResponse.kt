/*
 * Gson maps the sum_co JSON object into a nullable map from string keys to Double values.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class BetsCashOutResponse(
    @SerializedName("sum_co") val sum_co: HashMap<String, Double>?
) : ErrorDataResponse()
