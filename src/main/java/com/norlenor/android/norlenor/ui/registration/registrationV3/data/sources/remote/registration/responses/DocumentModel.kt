/*
 * Gson model of one versioned document with a title and text; any key missing from the JSON stays
 * null.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.responses

import com.google.gson.annotations.SerializedName

data class DocumentModel(
    @SerializedName("version")
    val version: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("text")
    val text: String? = null
)
