/*
 * Separates a live socket outcome into a failure or a typed response, so callers handle both
 * through one exhaustive when.
 */
package com.pelrora.network.impl.responses

import com.pelrora.popular.live.impl.remote.socket.SocketException
import com.pelrora.popular.live.impl.remote.socket.response.common.LiveSocketResponse

sealed interface LiveSocketResponseResult<out SportsSocketResponse> {
    /**
     * Nothing plus the out parameter lets one Error fit any result type.
     */
    data class Error(
        val error: SocketException
    ) : LiveSocketResponseResult<Nothing>

    data class Data<SportsSocketResponse>(
        val data: LiveSocketResponse<SportsSocketResponse>
    ) : LiveSocketResponseResult<SportsSocketResponse>
}
