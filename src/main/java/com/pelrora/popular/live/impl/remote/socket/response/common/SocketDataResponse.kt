/*
 * Groups two serializable live-socket payload shapes under one sealed type: a nested map of main
 * line events and a map of sport entries.
 */
package com.pelrora.popular.live.impl.remote.socket.response.common

import com.pelrora.line.impl.data.remote.responses.MainDataLineEvent
import com.pelrora.popular.live.impl.remote.socket.response.sportsType.SocketLiveSportResponse
import kotlinx.serialization.Serializable

/**
 * Being sealed, a when over this type can cover both variants without an else branch.
 */
sealed interface SocketDataResponse {

    /**
     * Each null default lets a payload without that key still decode.
     */
    @Serializable
    data class SocketLiveMainMapResponse(
        val main: Map<Int, Map<String, MainDataLineEvent>>? = null,
    ) : SocketDataResponse

    @Serializable
    data class SocketLiveSportsMapResponse(
        val sports: Map<Int, SocketLiveSportResponse>? = null,
    ) : SocketDataResponse

}
