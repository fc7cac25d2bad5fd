/*
 * Decoded by kotlinx.serialization; all three integer fields are required, with no defaults.
 */
package com.pelrora.line.impl.data.remote.responses

import kotlinx.serialization.Serializable

@Serializable
data class DependsEventResponse (
    val id_ev: Int,
    val id_ch: Int,
    val type: Int
)
