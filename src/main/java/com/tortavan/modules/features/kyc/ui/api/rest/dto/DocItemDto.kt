/*
 * Gson fills this wrapper's document list from the JSON key items.
 */
package com.tortavan.modules.features.kyc.ui.api.rest.dto

import com.google.gson.annotations.SerializedName

data class DocItemDto(
    @SerializedName("items")
    val items: List<DocDto>,
)
