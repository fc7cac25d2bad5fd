/*
 * Gson model of a reply that holds a single symb string beside the ErrorDataResponse base.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class SymbResponse(
    @SerializedName("symb")
    val symb: String?
) : ErrorDataResponse()
