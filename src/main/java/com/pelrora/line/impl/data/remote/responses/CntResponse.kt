/*
 * Deserializable response of four integer fields, each required and non-null when decoded.
 */
package com.pelrora.line.impl.data.remote.responses

import kotlinx.serialization.Serializable

@Serializable
data class CntResponse(
    val ls: Int,
    val tv: Int,
    val vd0: Int,
    val vd1: Int
)
