/*
 * Receives OkHttp WebSocket events for one connection, tracks whether it is open, closed or
 * failed, and passes text frames, closure and failure on to a single optional subscriber.
 * SocketManager creates one listener for each connect call and numbers it through listenerNumber
 * so that log lines can be told apart. SocketManager also reads state to answer isOpen.
 */
package com.norlenor.android.norlenor.ui.socket

import com.norlenor.android.norlenor.dataClasses.appLog.AppLogObject
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.dataClasses.appLog.LogTag
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerType

import okhttp3.WebSocket
import okhttp3.WebSocketListener

import okio.ByteString

class EchoWebSocketListener : WebSocketListener() {

    private val WEBSOCKET_TAG = "SPORTSBOOK_WS_LISTENER"

    /**
     * Set by SocketManager when it creates the listener and used only to label log lines.
     */
    var listenerNumber = 0

    /**
     * Starts as CLOSE, so a fresh listener reports not open until onOpen runs; onClosing, onClosed
     * and onFailure all move it away from OPEN.
     */
    var state: SocketState = SocketState.CLOSE

    /**
     * subscribe replaces this value rather than adding to it; while it is null, events are only
     * logged.
     */
    private var subscriber: IListenerSubscriber? = null

    override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) {
        AppLogger.log(
            AppLogObject(
                LoggerType.NETWORK_REQUEST_TYPE,
                LogTag.SOCKET_TAG,
                "Websocket[${listenerNumber}]: onOpen : ${response.isSuccessful}"
            )
        )
        state = SocketState.OPEN
    }

    // Получаем от сервера сообщения
    override fun onMessage(webSocket: WebSocket, text: String) {
        // An exception thrown by the subscriber's text callback is printed and swallowed, so it
        // does not propagate out of the OkHttp callback.
        try {
            subscriber?.subscribetCallback?.invoke(text)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Binary frames are only logged as hex and never reach the subscriber.
     */
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        AppLogger.log(
            AppLogObject(
                LoggerType.NETWORK_REQUEST_TYPE,
                LogTag.SOCKET_TAG,
                "Websocket[${listenerNumber}]: Receiving bytes: ${bytes.hex()}"
            )
        )
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Marks the socket closed as soon as the closing handshake starts, before onClosed, so
        // isOpen turns false without waiting.
        state = SocketState.CLOSE
        AppLogger.log(
            AppLogObject(
                LoggerType.NETWORK_REQUEST_TYPE,
                LogTag.SOCKET_TAG,
                "Websocket[${listenerNumber}]: Closing code : $code, reason : $reason"
            )
        )
    }

    fun subscribe(subscriber: IListenerSubscriber?) {
        this.subscriber = subscriber
    }


    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        state = SocketState.CLOSE
        AppLogger.log(
            AppLogObject(
                LoggerType.NETWORK_REQUEST_TYPE,
                LogTag.SOCKET_TAG,
                "Websocket[${listenerNumber}]: Closed code : $code, reason : $reason"
            )
        )
        // The subscriber hears about closure only here, after the state and the log are updated.
        subscriber?.onClosedCallback?.invoke()
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: okhttp3.Response?) {
        super.onFailure(webSocket, t, response)

        state = SocketState.FAILED
        // Requests a normal close with code 1000 and reason onFailure on the failed socket.
        webSocket.close(SocketManager.NORMAL_CLOSURE_STATUS, "onFailure")
        t.printStackTrace()

        AppLogger.log(
            AppLogObject(
                LoggerType.NETWORK_REQUEST_TYPE,
                LogTag.SOCKET_TAG,
                "Websocket[${listenerNumber}]: onFailure $t : ${t.localizedMessage} : ${response?.body} : ${response?.message}"
            )
        )

        // Runs last, after state is FAILED, so a subscriber that checks isOpen or reconnects from
        // here sees the failed state.
        subscriber?.onFailureCallback?.invoke()
    }

    /**
     * Only onFailure sets FAILED; isOpen treats both CLOSE and FAILED as not open.
     */
    enum class SocketState {
        OPEN, CLOSE, FAILED
    }
}
