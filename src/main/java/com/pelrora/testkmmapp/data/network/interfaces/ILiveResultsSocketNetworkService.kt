/*
 * Contract for a live results socket session: connecting returns a Flow of session states, and
 * close is a separate suspend call for shutting it down.
 */
package com.pelrora.testkmmapp.data.network.interfaces

import com.pelrora.testkmmapp.data.network.responses.SocketSessionResponseState
import com.pelrora.testkmmapp.data.network.rest.information.RequestInformation

import kotlinx.coroutines.flow.Flow

internal interface ILiveResultsSocketNetworkService {
    suspend fun connectToLiveResults(requestInformation: RequestInformation): Flow<SocketSessionResponseState>
    suspend fun close()
}
