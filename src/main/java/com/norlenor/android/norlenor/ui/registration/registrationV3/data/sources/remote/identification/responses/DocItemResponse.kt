/*
 * Describes one entry of the docs array carried by DocInfoResponse.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses

import com.google.gson.annotations.SerializedName

/**
 * All three fields are declared non-null, unlike those of DocInfoResponse.
 */
data class DocItemResponse(
    @SerializedName("type") val type: String,
    @SerializedName("status") val status: Int,
    @SerializedName("text") val text: String
)
