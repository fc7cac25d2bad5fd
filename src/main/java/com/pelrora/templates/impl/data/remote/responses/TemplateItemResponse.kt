/*
 * Describes one template entry decoded from the JSON keys WIDTH, LEFT and RIGHT.
 */
package com.pelrora.templates.impl.data.remote.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, but none has a default value.
 */
@Serializable
data class TemplateItemResponse(
    @SerialName("WIDTH")
    val width: String?,

    @SerialName("LEFT")
    val left: List<LeftItemResponse>?,

    @SerialName("RIGHT")
    val rigth: String?,
)
