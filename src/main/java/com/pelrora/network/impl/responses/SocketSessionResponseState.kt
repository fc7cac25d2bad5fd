/*
 * Models a session socket reply as either a sports map response or the thrown failure, for
 * exhaustive handling.
 */
package com.pelrora.network.impl.responses

import com.pelrora.line.impl.data.remote.responses.SportsMapResponse

sealed interface SocketSessionResponseState {
    data class Data(
        val response: BaseResponse<SportsMapResponse>
    ) : SocketSessionResponseState

    data class Error(
        val error: Throwable
    ) : SocketSessionResponseState
}
