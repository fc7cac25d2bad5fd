/*
 * Gson-mapped reply listing identification levels in regular and foreign lists, with header text,
 * an info block and an interval; every field defaults to null.
 */
package com.tortavan.modules.features.kyc.ui.api.rest.dto

import com.tortavan.modules.celebrity.networkapi.data.ErrorReply
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, a no-argument constructor exists, so keys missing from
 * the JSON stay null.
 */
data class IdentMethodsListResponse(
    @SerializedName("header_text") val headerText: String? = null,
    @SerializedName("ident_levels") val identLevels: List<IdentLevelDto>? = null,
    @SerializedName("ident_levels_foreign") val identLevelsForeign: List<IdentLevelDto>? = null,
    @SerializedName("ident_info") val identInfo: IdentInfoDto? = null,
    @SerializedName("interval") val interval: IntervalDto? = null
) : ErrorReply()
