/*
 * Gson fills the title, text and button of a dialog from JSON keys of those names, and a missing
 * key leaves its field null.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

data class DialogData(
    @SerializedName("title")
    val titleValue: String? = null,
    @SerializedName("text")
    val textValue: String? = null,
    @SerializedName("button")
    val buttonValue: String? = null
)
