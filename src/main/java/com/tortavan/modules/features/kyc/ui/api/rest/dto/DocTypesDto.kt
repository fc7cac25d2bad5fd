/*
 * Groups document lists as mandatory and additional; each stays null when its JSON key is missing.
 */
package com.tortavan.modules.features.kyc.ui.api.rest.dto

import com.google.gson.annotations.SerializedName

data class DocTypesDto(
    @SerializedName("mandatory")
    val mandatoryDocs: DocItemDto? = null,

    @SerializedName("additional")
    val additionalDocs: DocItemDto? = null
)
