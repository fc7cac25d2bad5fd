/*
 * Holds a nullable count and interval, read from the JSON keys count and interval.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses

import com.google.gson.annotations.SerializedName

data class IdentificationIntervalResponse (
    @SerializedName("count") val count: Int?,
    @SerializedName("interval") val interval: Int?,
)
