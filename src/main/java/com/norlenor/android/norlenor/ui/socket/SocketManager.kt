/*
 * Opens and owns one OkHttp WebSocket at a time for a SocketRequests type, building the URL query
 * from the request's variables plus optional extra data. connect picks the host from
 * LoginController's test flag and creates a fresh EchoWebSocketListener carrying the stored
 * subscriber. It then closes any earlier socket and opens a new one. socketSubscribe works before
 * or after connect, because it stores the subscriber for future listeners and also hands it to the
 * current one. Send, cancel, close and queue calls act on the latest socket and return a default
 * when none exists.
 */
package com.norlenor.android.norlenor.ui.socket

import com.norlenor.android.norlenor.dataClasses.appLog.AppLogObject
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.dataClasses.appLog.LogTag
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerType
import com.norlenor.android.norlenor.dataClasses.appLog.NetworkLog
import com.norlenor.android.norlenor.network.response.getVersion
import com.norlenor.android.norlenor.network.serviceGenerator.ServiceGenerator
import com.norlenor.android.norlenor.singletones.LoginController

import okhttp3.Request
import okhttp3.WebSocket

class SocketManager(private var requestBuilder: SocketRequests? = null) : ISocketManager {

    /**
     * A getter, so the host is chosen again on every read from the current showTestEvent value;
     * only an explicit true selects the test host.
     */
    private val baseSocketUrl
        get() = if (LoginController.showTestEvent == true) {
            "wss://scd.sportsbook.example/"
        } else {
            "wss://sc.sportsbook.example/"
        }

    /**
     * Kept here so each new listener created in connect gets the same subscriber.
     */
    private var listenerSubscriber: IListenerSubscriber? = null

    /**
     * Grows by one each time connect reaches listener creation; the first listener gets 0.
     */
    private var listenerNumber = 0

    private var socket: WebSocket? = null

    /**
     * Starts as a listener with no socket behind it, so isOpen is false before connect.
     */
    private var listener: EchoWebSocketListener = EchoWebSocketListener()

    override fun connect() {

        val requests = arrayListOf<Pair<String, String>>()

        // The language parameter is left out when no locale is set
        requestBuilder?.requestVariables?.forEach { reqValue ->
            if (reqValue.first == "lng" && reqValue.second == "0") {
            } else {
                requests.add(reqValue)
            }
        }

        // Only a Pair is used as extra data, and any other type is ignored. Example with liveBet
        // and a locale set: five variables; data (id_sp, 7) appends (sp, 1) and then inserts
        // (id_sp, 7) at index 2, giving add, id, id_sp, is_ka, csn, lng, sp.
        if (requestBuilder?.data != null) {
            when (requestBuilder?.data) {
                is Pair<*, *> -> {
                    val data = requestBuilder?.data as Pair<String, String>

                    if (data.first == "id_sp") {
                        requests.add(Pair("sp", "1"))
                    }

                    // With two or fewer variables, for example liveres after lng=0 is dropped, the
                    // data pair is not inserted, though sp may still be appended.
                    if (requests.size > 2) {
                        requests.add(2, Pair(data.first, data.second))
                    }
                }
            }
        }

        val requestStr = requestBuilder?.buildRequest(requests)

        AppLogger.log(
            AppLogObject(
                LoggerType.NETWORK_REQUEST_TYPE, LogTag.SOCKET_TAG,
                "Websocket: connect : ${baseSocketUrl}$requestStr",
                networkLog = NetworkLog("Connect", requestStr, responseRequestUrl = "${baseSocketUrl}$requestStr")
            )
        )
        try {
            // The new listener is assigned before the old socket is closed, so from here on isOpen
            // reflects the new connection, which is not yet open.
            listener = EchoWebSocketListener().apply {
                subscribe(listenerSubscriber)
                // Post-increment: the listener takes the current number, and the manager's counter
                // moves on.
                listenerNumber = this@SocketManager.listenerNumber++
            }

            // If VERSION_NAME is null, the non-null assertion below throws and the catch logs the
            // error; the earlier socket is then neither closed nor replaced.
            val getCpakVersion = LoginController.VERSION_NAME?.let {
                getVersion(it)
            }

            val request: Request = Request.Builder()
                .url("$baseSocketUrl$requestStr")
                .addHeader("User-Agent", "CPAK${getCpakVersion}")
                .addHeader("Bc-ClntV", getCpakVersion!!)
                .addHeader("Bc-Clnt", "CPAK")
                .addHeader("Bc-ClntS", "1")
                .build()

            // Closes the previous socket with code 1000; its old listener still receives the close
            // events, so the shared subscriber's onClosedCallback can fire for the old connection.
            close()

            val httpClient = ServiceGenerator.socketHttpClient
            socket = httpClient.newWebSocket(request, listener)

        } catch (e: Exception) {
            AppLogger.log(
                AppLogObject(
                    LoggerType.NETWORK_REQUEST_TYPE, LogTag.SOCKET_TAG,
                    "Websocket: connect ERROR : ${baseSocketUrl}$requestStr",
                    networkLog = NetworkLog(
                        "Connect",
                        e.message,
                        responseRequestUrl = "${baseSocketUrl}$requestStr"
                    )
                )
            )
        }
    }

    override fun sendMessage(message: String): Boolean {
        // False when there is no socket or OkHttp refuses the message.
        return socket?.send(message) ?: false
    }

    override fun cancel() {
        // Drops the connection at once without a closing handshake, unlike close.
        socket?.cancel()
    }

    /**
     * Reports 0, not null, when no socket exists.
     */
    override fun queueSize(): Long? = socket?.queueSize() ?: 0

    override fun close() {
        // Does not clear socket, so later sends go to the closing socket and OkHttp refuses them.
        socket?.close(NORMAL_CLOSURE_STATUS, "close screen")
    }

    override fun socketSubscribe(subscriber: IListenerSubscriber) {
        this.listenerSubscriber = subscriber
        // Also attaches the subscriber to the current listener, so a subscription made after
        // connect still receives events.
        listener.subscribe(this.listenerSubscriber)
    }

    override fun isOpen(): Boolean {
        // Reads only the newest listener's state.
        return listener.state == EchoWebSocketListener.SocketState.OPEN
    }

    companion object {
        /**
         * The standard WebSocket normal closure code; the listener also uses it on failure.
         */
        const val NORMAL_CLOSURE_STATUS = 1000
    }
}
