/*
 * Opens a secure websocket from request information and turns each text frame into a flow of
 * session states, checking that message counters rise by exactly one. connectToLiveResults builds
 * the URL, opens the socket and hands a frame reader to readSocketWithRepeat, which loops while
 * socketStatus is OPEN. tryReadSocketData wraps each read, and any error state or thrown exception
 * closes the session and sets the status to CLOSED, which ends the loop. saveAndCheckCounter keeps
 * the last accepted counter in socketCounter, shared across messages, and close() stops the loop
 * from outside by setting socketStatus and closing the stored session.
 */
package com.pelrora.testkmmapp.data.network.socket

import com.pelrora.testkmmapp.data.network.interfaces.ILiveResultsSocketNetworkService
import com.pelrora.testkmmapp.data.network.responses.BaseResponse
import com.pelrora.testkmmapp.data.network.responses.SocketSessionResponseState
import com.pelrora.testkmmapp.data.network.responses.SportsResponse
import com.pelrora.testkmmapp.data.network.responses.parsers.parseResponse
import com.pelrora.testkmmapp.data.network.rest.information.RequestInformation
import com.pelrora.testkmmapp.data.network.socket.exception.SocketCounterValidationException
import com.pelrora.testkmmapp.logger.Napier
import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LiveResultsSocketNetworkService(
    private val socketClient: HttpClient,
) : ILiveResultsSocketNetworkService {

    /**
     * Set when the socket opens and cleared when it closes, so close() can reach the live session
     * from outside the flow.
     */
    var webSocketSession: DefaultClientWebSocketSession? = null
    /**
     * Read on each turn of the loop in readSocketWithRepeat; any write of CLOSED ends the loop
     * once the current read returns.
     */
    var socketStatus: SocketStatus = SocketStatus.NOT_OPEN
    /**
     * Last accepted counter, or COUNTER_NONE when no sequence is running, which lets the next
     * message start a new sequence with any value.
     */
    var socketCounter = COUNTER_NONE

    override suspend fun connectToLiveResults(
        requestInformation: RequestInformation
    ): Flow<SocketSessionResponseState> = flow {
        Napier.e("LIVE_RESULTS : SOCKET flow 1")
        // The path is split on "/" into segments, so "live/results" becomes the two segments
        // "live" and "results"; parameters are appended as already encoded.
        val urlScheme = URLBuilder(
            protocol = URLProtocol.WSS,
            host = requestInformation.host,
            pathSegments = requestInformation.path.split("/")
        ).apply {
            requestInformation.parameters.forEach {
                this.encodedParameters.append(it.first, it.second)
            }
        }.buildString()

        // webSocket suspends until its block returns, so the log after it runs only once the read
        // loop has stopped.
        socketClient.webSocket(urlScheme) {
            webSocketSession = this
            Napier.e("LIVE_RESULTS : SOCKET webSocket is opened")
            // Each state is emitted from inside the webSocket block, so collection happens while
            // the session is still open.
            readSocketWithRepeat(
                webSocketSession = this,
                loadedDataFromSocket = { data -> emit(data) },
                readSocketData = {
                    val incoming = this@webSocket.incoming.receive()
                    if (incoming is Frame.Text) {
                        val readText = incoming.readText()
                        // Non-text frames and text that parseResponse cannot turn into a response
                        // fall through to null, which the loop skips without emitting.
                        readText.parseResponse()
                            ?.let { sportsResponse ->
                                createSocketSessionResponseState(sportsResponse)
                            }?.let { socketSessionResponseState ->
                                return@readSocketWithRepeat saveAndCheckCounter(socketSessionResponseState)
                            }
                    }
                    return@readSocketWithRepeat null
                }
            )
        }
        Napier.e("LIVE_RESULTS : SOCKET flow 3")
    }

    /**
     * Error states pass through unchanged; data states are checked against socketCounter and
     * become counter errors when out of order.
     */
    private fun saveAndCheckCounter(responseState: SocketSessionResponseState): SocketSessionResponseState {
        Napier.e("LIVE_RESULTS : SOCKET flow saveAndCheckCounter")
        return when (responseState) {
            is SocketSessionResponseState.Data -> {
                val currentCounter = responseState.response.counter
                // Each message must carry a counter exactly one greater than the previous one
                when {
                    // A missing counter resets the sequence and yields an error, which makes
                    // tryReadSocketData close the socket.
                    currentCounter == null -> {
                        socketCounter = COUNTER_NONE
                        val error = "counter == null"
                        if (socketCounterTestIsActive)
                            socketCounterTest = currentCounter ?: COUNTER_NONE
                        SocketSessionResponseState.Error(SocketCounterValidationException(error))
                    }

                    (socketCounter != COUNTER_NONE) && (currentCounter - socketCounter) != 1L -> {
                        // Reached when a sequence is running and the jump is not exactly one; for
                        // example, stored 5 and received 7 or 5 both fail, and the stored counter
                        // is reset before the error is returned.
                        val error =
                            "counter is invalid: socketCounter : $socketCounter, responseCounter : $currentCounter"
                        socketCounter = COUNTER_NONE
                        if (socketCounterTestIsActive)
                            socketCounterTest = currentCounter ?: COUNTER_NONE
                        SocketSessionResponseState.Error(SocketCounterValidationException(error))
                    }

                    else -> {
                        // Accepts the first counter after a reset as well as a correct next value;
                        // for example, stored 5 and received 6 stores 6.
                        socketCounter = currentCounter ?: COUNTER_NONE
                        if (socketCounterTestIsActive)
                            socketCounterTest = currentCounter ?: COUNTER_NONE
                        responseState
                    }
                }
            }
            is SocketSessionResponseState.Error -> responseState
        }
    }

    /**
     * Closes with INTERNAL_ERROR and the error's message, or an empty reason when the message is
     * null.
     */
    private suspend fun closeSocketIfError(
        socketSessionResponseState: SocketSessionResponseState.Error,
        webSocketSessionClose: suspend (code: CloseReason.Codes, reason: String) -> Unit,
    ) {
        val error = socketSessionResponseState.error
        if (error is SocketCounterValidationException) {
            webSocketSessionClose(
                CloseReason.Codes.INTERNAL_ERROR,
                error.message ?: "",
            )
        } else {
            webSocketSessionClose(
                CloseReason.Codes.INTERNAL_ERROR,
                error.message ?: "",
            )
        }
    }

    private fun createSocketSessionResponseState(response: BaseResponse<SportsResponse>): SocketSessionResponseState =
        SocketSessionResponseState.Data(
            response = response
        )

    private suspend fun readSocketWithRepeat(
        webSocketSession: DefaultClientWebSocketSession,
        loadedDataFromSocket: suspend (data: SocketSessionResponseState) -> Unit,
        readSocketData: suspend () -> SocketSessionResponseState?,
    ) {
        // Status is set to OPEN before looping, so a later call reads again even after close() set
        // CLOSED.
        socketStatus = SocketStatus.OPEN
        Napier.e("LIVE_RESULTS : SOCKET flow 2")
        while (socketStatus == SocketStatus.OPEN) {
            Napier.e("LIVE_RESULTS : SOCKET flow 2.1")
            // Null results from skipped frames are not passed on; error states are emitted after
            // the socket has already been closed.
            val state = tryReadSocketData(webSocketSession, readSocketData = readSocketData)
            if (state != null) {
                loadedDataFromSocket(state)
            }
        }
    }

    private suspend fun tryReadSocketData(
        webSocketSession: DefaultClientWebSocketSession,
        readSocketData: suspend () -> SocketSessionResponseState?
    ): SocketSessionResponseState? {
        // Sets CLOSED so the loop stops, closes the session with the given code and reason, then
        // clears the stored session.
        val webSocketSessionClose: suspend (code: CloseReason.Codes, reason: String) -> Unit =
            { code, reason ->
                Napier.e("LIVE_RESULTS : webSocketSessionClose code : $code, message : $reason")
                socketStatus = SocketStatus.CLOSED
                webSocketSession.close(CloseReason(code = code, message = reason))
                this@LiveResultsSocketNetworkService.webSocketSession = null
            }
        val socketSessionResponseState = try {
            readSocketData()
        } catch (e: Exception) {
            Napier.e("LIVE_RESULTS : SOCKET flow 4 catch ${e.message}")
            val i = SocketSessionResponseState.Error(e)
            closeSocketIfError(i, webSocketSessionClose)
            // Returns at once so this error is not handed to closeSocketIfError a second time by
            // the check below.
            return i
        }
        if (socketSessionResponseState is SocketSessionResponseState.Error) {
            closeSocketIfError(
                socketSessionResponseState,
                webSocketSessionClose = webSocketSessionClose,
            )
        }
        return socketSessionResponseState
    }

    /**
     * Setting CLOSED stops the read loop after its current receive returns or fails.
     */
    override suspend fun close() {
        socketStatus = SocketStatus.CLOSED
        webSocketSession?.close(
            reason = CloseReason(
                code = 12,
                message = "close socket connection"
            )
        )
        webSocketSession = null
    }

    companion object {
        private const val COUNTER_NONE = -1L
        private const val socketCounterTestIsActive: Boolean = false
        /**
         * Mirror of the last counter, written only while socketCounterTestIsActive is true.
         */
        var socketCounterTest: Long = COUNTER_NONE
    }
}
