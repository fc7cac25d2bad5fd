/*
 * Contract for streaming live-event socket updates for one request type.
 */
package com.pelrora.popular.live.impl.remote.socket

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.network.impl.responses.LiveSocketResponseResult
import com.pelrora.popular.live.impl.remote.socket.response.common.SocketDataResponse
import kotlinx.coroutines.flow.Flow

interface LiveEventsSocketNetworkService {
    /**
     * Emits parsed data or errors as LiveSocketResponseResult values.
     */
    fun connect(requestType: ItemsListDomainRequestType): Flow<LiveSocketResponseResult<SocketDataResponse>>
}
