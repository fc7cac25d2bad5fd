/*
 * Serializable response model holding four nullable strings read from the upper-case JSON keys
 * TAG, PRE, PST and FORA.
 */
package com.pelrora.templates.impl.data.remote.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LeftItemResponse(
    @SerialName("TAG") val tag: String?,
    @SerialName("PRE") val pre: String?,
    @SerialName("PST") val pst: String?,
    @SerialName("FORA") val fora: String?,
)
