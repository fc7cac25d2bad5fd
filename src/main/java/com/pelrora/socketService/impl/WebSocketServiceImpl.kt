/*
 * Streams one websocket connection as a Flow of messages. Each `connect` opens a callbackFlow,
 * closes any earlier session, claims `activeScope` and runs the client's `wss` block, which loops
 * receiving frames with a per-frame timeout. Text frames that hold a JSON object become Data
 * messages unless they contain key "c", Close frames become `CloseFromServer`, and other frames
 * are dropped. The shared session, counter and status fields belong to whichever collector
 * connected last; older collectors compare `activeScope` by identity before closing, so they leave
 * a newer session alone. Failures are sent as Error messages and close the session with
 * `INTERNAL_ERROR`.
 */
package com.pelrora.socketService.impl

import bc.modules.core.bl.serveritems.impl.getPrimitiveAsLong
import bc.modules.core.bl.serveritems.impl.safeAsJsonObject
import com.pelrora.network.impl.baseRestService.error.BaseNetworkException
import com.pelrora.network.impl.isNetworkDisconnectedError
import com.pelrora.socketService.api.ClientWebSocketSession
import com.pelrora.socketService.api.SocketRequestInformation
import com.pelrora.socketService.api.SocketStatus
import com.pelrora.socketService.api.WebSocketClient
import com.pelrora.socketService.api.WebSocketException
import com.pelrora.socketService.api.WebSocketMessage
import com.pelrora.socketService.api.WebSocketService
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

class WebSocketServiceImpl(
    private val socketClient: WebSocketClient,
    private val jsonParser: Json
) : WebSocketService {

    /**
     * Set only inside the `wss` block and cleared by `closeWebSocketSession`.
     */
    private var webSocketSession: ClientWebSocketSession? = null
    /**
     * `COUNTER_NONE` means no counter has been seen yet, so the next counter is accepted as is.
     */
    private var socketCounter: Long = COUNTER_NONE
    private var socketStatus: SocketStatus = SocketStatus.NOT_OPEN
    @Volatile
    private var activeScope: ProducerScope<WebSocketMessage>? = null

    override fun connect(requestInformation: SocketRequestInformation): Flow<WebSocketMessage> = callbackFlow {
        try {
            closeWebSocketSessionWithNormalReason()
            // Closing first resets status and counter; once this scope is stored, a still-running
            // older loop sees it is no longer active and stops.
            activeScope = this
            startClientWebSocketSession(requestInformation)
        } catch (throwable: TimeoutCancellationException) {
            // Reached when no frame arrives within `TIMEOUT` ms.
            send(WebSocketMessage.Error(WebSocketException.SocketTimeWithoutMessageException))
            if (activeScope === this) {
                closeWebSocketSessionAfterError()
            }
        } catch (throwable: CancellationException) {
            // `TimeoutCancellationException` is a subclass of this, so its catch must come first;
            // plain cancellation is rethrown rather than sent as an error.
            throw throwable
        } catch (throwable: Throwable) {
            // Disconnection errors are reported as `UnknownHostException`; anything else,
            // including a counter failure, is sent unchanged.
            if (throwable.isNetworkDisconnectedError()) {
                send(WebSocketMessage.Error(BaseNetworkException.UnknownHostException()))
            } else {
                send(WebSocketMessage.Error(throwable))
            }
            if (activeScope === this) {
                closeWebSocketSessionAfterError()
            }
        }
        // Keeps the flow alive after the session ends until the collector cancels, then closes
        // only if no later connect has taken over.
        awaitClose {
            if (activeScope === this) {
                closeWebSocketSessionWithNormalReason()
            }
        }
    }

    private suspend fun ProducerScope<WebSocketMessage>.startClientWebSocketSession(requestInformation: SocketRequestInformation) {
        socketClient.wss(requestInformation) { clientWebSocketSession ->
            if (activeScope !== this@startClientWebSocketSession) return@wss
            webSocketSession = clientWebSocketSession
            socketStatus = SocketStatus.OPEN

            // The filter returns true for objects with key "c", which drops them.
            receiveFramesFromClientWebSocketSession(
                clientWebSocketSession = clientWebSocketSession,
                filterTextFrame = { jsonObject ->
                    jsonObject.containsKey("c")
                },
                sideEffectBeforeSendMessage = { message ->
                    if (message is WebSocketMessage.Data) {
                        // A counter mismatch throws here, leaves the loop and is caught in
                        // `connect` as a generic Throwable.
                        checkCounterAndSaveNewCounterValue(message)
                    }
                }
            )
        }
    }

    private suspend fun ProducerScope<WebSocketMessage>.receiveFramesFromClientWebSocketSession(
        clientWebSocketSession: ClientWebSocketSession,
        filterTextFrame: (JsonObject) -> Boolean,
        sideEffectBeforeSendMessage: (WebSocketMessage) -> Unit
    ) {
        // The loop ends once something else sets the status to CLOSED, a later connect takes over,
        // or an exception escapes from receive, the timeout or the counter check.
        while (socketStatus == SocketStatus.OPEN && activeScope === this) {
            // The timeout is per frame, so any silence longer than `TIMEOUT` ends the session.
            val frame = withTimeout(TIMEOUT) {
                clientWebSocketSession.receive()
            }

            // Parse failures such as malformed JSON skip the frame; the side effect and send run
            // outside `runCatching`, so their exceptions propagate.
            runCatching {
                parseFrameToWebSocketMessage(frame, filterTextFrame)
            }.getOrNull()?.let { webSocketMessage ->
                sideEffectBeforeSendMessage.invoke(webSocketMessage)
                send(webSocketMessage)
            }
        }
    }

    private fun parseFrameToWebSocketMessage(
        frame: Frame,
        filterTextFrame: (JsonObject) -> Boolean
    ): WebSocketMessage? {
        return when (frame) {

            is Frame.Text -> {
                val messageFromServerJsonString = frame.readText()
                val messageFromServerJsonObject = jsonParser
                    .parseToJsonElement(messageFromServerJsonString)
                    .safeAsJsonObject()

                // Valid JSON that is not an object, such as an array, yields null and is skipped.
                if (messageFromServerJsonObject == null) {
                    return null
                } else if (!filterTextFrame.invoke(messageFromServerJsonObject)) {
                    WebSocketMessage.Data(messageFromServerJsonObject)
                } else {
                    null
                }
            }

            is Frame.Close -> {
                WebSocketMessage.CloseFromServer
            }

            is Frame.Binary,
            is Frame.Ping,
            is Frame.Pong -> {
                null
            }
        }
    }

    // Each received counter must be exactly one more than the previous one
    private fun checkCounterAndSaveNewCounterValue(message: WebSocketMessage.Data) {
        // Messages without a "counter" skip the check and keep the stored value.
        val responseCounter = message.jsonObject.getPrimitiveAsLong("counter")
            ?: return

        val currentCounter = socketCounter
        // With stored 5, counter 6 is saved; 7 or 5 resets the counter and throws.
        if (currentCounter != COUNTER_NONE && responseCounter - currentCounter != 1L) {
            socketCounter = COUNTER_NONE
            throw WebSocketException.SocketCounterValidationException("counter is invalid: socketCounter : $currentCounter, responseCounter : $responseCounter")
        } else {
            socketCounter = responseCounter
        }
    }

    private fun closeWebSocketSessionWithNormalReason() {
        closeWebSocketSession(
            reasonCode = CloseReason.Codes.NORMAL,
            message = "Close socket connection"
        )
    }

    private fun closeWebSocketSessionAfterError() {
        closeWebSocketSession(
            reasonCode = CloseReason.Codes.INTERNAL_ERROR,
            message = "Close socket after internal error"
        )
    }

    private fun closeWebSocketSession(reasonCode: CloseReason.Codes, message: String) {
        // CLOSED is set first so the receive loop stops at its next check.
        socketStatus = SocketStatus.CLOSED
        socketCounter = COUNTER_NONE
        // `runBlocking` lets this be called from non-suspending code such as the `awaitClose`
        // block, blocking that thread until the close completes.
        runBlocking {
            webSocketSession?.close(CloseReason(reasonCode, message))
        }
        webSocketSession = null
    }

    companion object {
        private const val COUNTER_NONE = -1L
        /**
         * Milliseconds, as passed to `withTimeout`.
         */
        private const val TIMEOUT = 10_000L
    }
}
