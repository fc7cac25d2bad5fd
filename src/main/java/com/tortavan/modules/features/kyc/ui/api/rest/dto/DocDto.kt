/*
 * Gson maps this single-field document entry from the JSON key "name".
 */
package com.tortavan.modules.features.kyc.ui.api.rest.dto

import com.google.gson.annotations.SerializedName

data class DocDto(
    @SerializedName("name")
    val name: String,
)
