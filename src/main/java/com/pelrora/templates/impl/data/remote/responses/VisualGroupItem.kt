/*
 * Holds one visual group's name and order as read from JSON, and either may be null.
 */
package com.pelrora.templates.impl.data.remote.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VisualGroupItem(
    @SerialName("name")
    val name: String?,
    @SerialName("order")
    val order: Int?
)
