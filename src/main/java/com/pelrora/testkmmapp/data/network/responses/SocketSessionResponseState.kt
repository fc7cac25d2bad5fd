/*
 * Socket session outcome: either a BaseResponse wrapping SportsResponse, or a Throwable for the
 * failure.
 */
package com.pelrora.testkmmapp.data.network.responses

sealed interface SocketSessionResponseState {
    data class Data(val response: BaseResponse<SportsResponse>) : SocketSessionResponseState

    data class Error(val error: Throwable) : SocketSessionResponseState
}
