/*
 * Models the JSON templates reply for kotlinx.serialization: two keyed template maps, a count and
 * visual groups, plus the error data it inherits.
 */
package com.pelrora.templates.impl.data.remote.responses

import com.pelrora.network.impl.responses.ErrorDataResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only visualGroups is non-null and has no default, so a reply that lacks visual_groups or sends
 * it as null fails to decode.
 */
@Serializable
data class TemplatesResponse(
    @SerialName("templates")
    val templates: HashMap<String, TemplateResponse>?,
    @SerialName("ntime_templates")
    val nTimeTemplates: Int?,
    @SerialName("visual_groups")
    val visualGroups: HashMap<String, VisualGroupItem>,
    @SerialName("v_templates")
    val vTemplates: HashMap<String, TemplateResponse>?,
) : ErrorDataResponse()
