/*
 * Wraps a decoded socket message's main-map payload, together with its md value, in the typed
 * live-socket result.
 */
package com.pelrora.popular.live.impl.remote.socket.response.mainType

import com.pelrora.network.impl.responses.LiveSocketResponseResult
import com.pelrora.popular.live.impl.remote.socket.response.common.BaseSocketResponse
import com.pelrora.popular.live.impl.remote.socket.response.common.LiveSocketResponse
import com.pelrora.popular.live.impl.remote.socket.response.common.SocketDataResponse

/**
 * Yields null when data is missing, so a message without a payload produces no result rather than
 * an empty wrapper.
 */
internal fun BaseSocketResponse<SocketDataResponse.SocketLiveMainMapResponse>.toTypedBaseSocketResponse(): LiveSocketResponseResult.Data<SocketDataResponse>? =
    if (data != null) LiveSocketResponseResult.Data(
        LiveSocketResponse(
            socketDataResponse = data,
            md = md
        )
    ) else null
