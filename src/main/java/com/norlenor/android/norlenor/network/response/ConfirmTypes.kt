/*
 * Holds optional integer values for SMS and Paypass confirmation, read from the JSON keys bySms
 * and byPaypass.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class ConfirmTypes(
    @SerializedName("bySms")
    val bySmsType: Int? = null,
    @SerializedName("byPaypass")
    val byPaypasType: Int? = null
)
