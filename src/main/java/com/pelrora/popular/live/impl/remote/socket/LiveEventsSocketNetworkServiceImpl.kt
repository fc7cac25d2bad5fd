/*
 * Opens a web socket through WebSocketService using the injected request path and query
 * parameters, then turns each incoming message into a LiveSocketResponseResult. Data frames go
 * through parseResponse with a tolerant Json instance. Transport errors and server closes become
 * SocketException errors, and frames that parseResponse cannot type are dropped.
 */
package com.pelrora.popular.live.impl.remote.socket

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.network.impl.responses.LiveSocketResponseResult
import com.pelrora.network.impl.rest.information.RequestInformation
import com.pelrora.socketService.api.SocketRequestInformation
import com.pelrora.socketService.api.WebSocketMessage
import com.pelrora.socketService.api.WebSocketService
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.serialization.json.Json

internal class LiveEventsSocketNetworkServiceImpl(
    private val webSocketService: WebSocketService,
    private val requestInformation: RequestInformation
) : LiveEventsSocketNetworkService {

    /**
     * Unknown keys are skipped and missing nullable fields decode as null, so extra or absent
     * payload fields don't fail decoding.
     */
    private val json = Json {
        explicitNulls = false
        ignoreUnknownKeys = true
        prettyPrint = true
        isLenient = true
    }

    /**
     * For ByEventIds the ids are joined with commas into id_ev, so ids 5 and 9 give id_ev=5,9, and
     * the map plus replaces any id_ev already in the base parameters; other request types use the
     * base parameters unchanged.
     */
    override fun connect(
        requestType: ItemsListDomainRequestType
    ) = webSocketService.connect(
        requestInformation = SocketRequestInformation(
            path = requestInformation.path,
            queryParameters = when (requestType) {
                is ItemsListDomainRequestType.ByEventIds -> requestInformation.queryParameters + mapOf(
                    "id_ev" to requestType.eventIds.joinToString(",")
                )

                else -> requestInformation.queryParameters
            }
        )
    ).mapNotNull {
        when (it) {
            is WebSocketMessage.Data -> it.jsonObject.parseResponse(json)
            is WebSocketMessage.Error -> LiveSocketResponseResult.Error(SocketException.Common(it.throwable))
            // A server close is emitted as the CloseSocketNormally error value, like any other
            // failure, so collectors tell it apart by type.
            WebSocketMessage.CloseFromServer -> LiveSocketResponseResult.Error(SocketException.CloseSocketNormally)
        }
    }
}
