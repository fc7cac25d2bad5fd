/*
 * Top-level template payload holding a list of template entries and visual group data.
 */
package com.pelrora.templates.impl.data.remote.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The null defaults are used when either key is absent from the JSON.
 */
@Serializable
data class TemplateResponse(
    @SerialName("ITEMS")
    val items: List<TemplateItemResponse>? = null,

    @SerialName("VISUAL_GROUPS")
    val visualGroups: VisualGroupsResponse? = null,
)
