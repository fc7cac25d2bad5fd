/*
 * Holds decoded string matrices: ext rows may be null, main rows may not.
 */
package com.pelrora.live.impl.data.remote.responses

import kotlinx.serialization.Serializable

@Serializable
data class SCLiveEventMatrixResponse(
    val ext: List<List<String>?>?,
    val main: List<List<String>>?
)
