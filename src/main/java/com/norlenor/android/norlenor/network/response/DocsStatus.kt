/*
 * Gson reads a document's type, status and comment from JSON keys of those names, and any field
 * whose key is absent stays null.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class DocsStatus(
    @SerializedName("type")
    val docType: String? = null,
    @SerializedName("status")
    val docStatus: String? = null,
    @SerializedName("comment")
    val docComment: String? = null
)
