/*
 * Deserializes a JSON object whose "*" key holds a nullable list of Long values.
 */
package com.pelrora.templates.impl.data.remote.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VisualGroupsResponse(
    @SerialName("*")
    val groups: List<Long>?
)
