/*
 * Pairs the ITEMS list with the VISUAL_GROUPS block; both default to null when omitted.
 */
package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

class TemplateResponse(
    @SerializedName("ITEMS") val items: List<TemplateItemResponse>? = null,
    @SerializedName("VISUAL_GROUPS") var visualGroups: VisualGroupsResponse? = null
)
