/*
 * Reads a single integer type key, which defaults to null.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class TypeOfAppSocketResponse(

    @SerializedName("type")
    val type: Int? = null

)
