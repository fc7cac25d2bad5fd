/*
 * Holds a generic socket payload of any type plus an optional md value.
 */
package com.pelrora.popular.live.impl.remote.socket.response.common

data class LiveSocketResponse<SportsSocketResponse>(
    val socketDataResponse: SportsSocketResponse,
    val md: Int? = null
)
