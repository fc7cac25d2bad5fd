/*
 * Holds one line event decoded by kotlinx.serialization, renaming snake_case JSON keys through
 * SerialName.
 */
package com.pelrora.line.impl.data.remote.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MainDataLineEvent(
    val order: Int?,
    val name: String? = null,
    val data: Map<String, BlocksEvent>? = null,
    @SerialName("iso_f")
    val isoFValue: String? = null,
    @SerialName("iso_s")
    val isoSValue: String? = null,
    @SerialName("order_type")
    val orderType: List<String>? = null,
    val is_open: Int? = null
)
