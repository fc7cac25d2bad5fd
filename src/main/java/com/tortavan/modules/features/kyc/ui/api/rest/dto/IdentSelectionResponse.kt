/*
 * Gson-mapped reply to a method choice: an optional link and info block, both defaulting to null.
 */
package com.tortavan.modules.features.kyc.ui.api.rest.dto

import com.tortavan.modules.celebrity.networkapi.data.ErrorReply
import com.google.gson.annotations.SerializedName

data class IdentSelectionResponse(
    @SerializedName("link") val link: String? = null,
    @SerializedName("ident_info") val identInfo: IdentInfoDto? = null
) : ErrorReply()
