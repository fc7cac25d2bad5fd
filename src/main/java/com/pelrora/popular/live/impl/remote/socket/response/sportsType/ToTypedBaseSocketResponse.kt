/*
 * Converts a socket response carrying a live sports map into a typed Data result, keeping the
 * response's md value alongside the data.
 */
package com.pelrora.popular.live.impl.remote.socket.response.sportsType

import com.pelrora.network.impl.responses.LiveSocketResponseResult
import com.pelrora.popular.live.impl.remote.socket.response.common.BaseSocketResponse
import com.pelrora.popular.live.impl.remote.socket.response.common.LiveSocketResponse
import com.pelrora.popular.live.impl.remote.socket.response.common.SocketDataResponse

internal fun BaseSocketResponse<SocketDataResponse.SocketLiveSportsMapResponse>.toTypedBaseSocketResponse(): LiveSocketResponseResult.Data<SocketDataResponse>? {
    // A null data field yields null instead of a Data result; md is passed on without being
    // checked.
    return this.data?.let { data ->
        LiveSocketResponseResult.Data(
            LiveSocketResponse(
                socketDataResponse = data,
                md = this.md
            )
        )
    }
}
