/*
 * A named group of identification types, mapped from the JSON keys name and ident_types.
 */
package com.tortavan.modules.features.kyc.ui.api.rest.dto

import com.google.gson.annotations.SerializedName

data class IdentGroupsDto(
    @SerializedName("name")
    val name: String,

    @SerializedName("ident_types")
    val identTypes: List<IdentTypeDto>,
)
