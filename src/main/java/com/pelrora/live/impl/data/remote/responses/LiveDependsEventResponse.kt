/*
 * Decodes an event reference made of an event id, a championship id and an integer type, all
 * required.
 */
package com.pelrora.live.impl.data.remote.responses

import kotlinx.serialization.Serializable

@Serializable
internal data class LiveDependsEventResponse(
    val id_ev: Int,
    val id_ch: Int,
    val type: Int,
)
