/*
 * Gson model of a symb reply that extends ErrorDataResponse, where symb may be absent and the JSON
 * key name_ev is read into eventName.
 */
package com.tortavan.modules.features.impl.symb.entity

import com.tortavan.modules.celebrity.networkapi.data.ErrorDataResponse
import com.google.gson.annotations.SerializedName

data class SymbResponse(
    @SerializedName("symb")
    val symb: String?,
    @SerializedName("name_ev")
    val eventName: String,
) : ErrorDataResponse()
