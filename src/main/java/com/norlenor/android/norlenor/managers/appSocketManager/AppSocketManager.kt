/*
 * Keeps one app socket alive and routes its messages. A main-looper timer started by socketConnect
 * reruns checkAuthConnection every 3000 ms. Each run either reconnects an authorized foreground
 * user and sends the auth and balance requests, or cancels a socket whose last keep-alive is too
 * old. A single subscription parses each incoming string by its type. It hands VIP data, balance
 * strings or keep-alive replies to handlers kept in fields, so callers swap handlers instead of
 * subscribing again.
 */
package com.norlenor.android.norlenor.managers.appSocketManager

import android.os.Handler
import android.os.Looper
import com.norlenor.android.norlenor.managers.appSocketManager.networkEntities.AppSocketAfterConnectMessage
import com.norlenor.android.norlenor.managers.appSocketManager.networkEntities.BalanceGetterEntity
import com.norlenor.android.norlenor.network.response.AppSocketKeepALiveResponse
import com.norlenor.android.norlenor.managers.appSocketManager.networkEntities.AppSocketMessageType
import com.norlenor.android.norlenor.managers.appSocketManager.networkEntities.AppSocketWhenSuccessReceivedVipMessage
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.managers.appSocketManager.networkEntities.TypeOfAppSocketResponse
import com.norlenor.android.norlenor.managers.appSocketManager.networkEntities.VipSocketResponse
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.TortaVanApp
import com.norlenor.android.norlenor.ui.socket.IListenerSubscriber
import com.norlenor.android.norlenor.ui.socket.ISocketManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.concurrent.TimeUnit

/**
 * isAppInForeground is taken as a lambda and read on every keep-alive and every timer check, so a
 * different source of foreground state can be passed in.
 */
class AppSocketManager(
    val isAppInForeground: () -> Boolean = { TortaVanApp.isAppForeground() }
): IAppSocketManager {

    // Seconds, not milliseconds. It starts at 0, so a timer check that does not connect cancels
    // the socket at once until a pong or a connect sets it.
    private var lastTimeOfKeepAliveReceived: Long = 0L

    // Each AppSocketManager builds its own component, and provideSocketManager has no scope, so
    // this is a new SocketManager on the users request.
    private var socketManager: ISocketManager = DaggerIAppSocketManagerComponent.builder()
        .build().socketManager

    // The timer and all its reruns go through this main-looper handler, so checkAuthConnection
    // runs on the main thread.
    private var handler: Handler = Handler(
        Looper.getMainLooper()
    )
    private var runnable : Runnable =
        Runnable { checkAuthConnection() }

    override fun subscribeToSocket(callback: ((VipSocketResponse) -> Unit)): Unit {
        return socketManager.socketSubscribe(object: IListenerSubscriber {
            // Each message is first parsed only for its type field. A string that is not valid
            // JSON gives null and falls to the keep-alive branch, where it parses to null again
            // and is ignored.
            override val subscribetCallback: ((String) -> Unit) = { response ->

                val typeOfAppSocketResponse = parseResponse<TypeOfAppSocketResponse>(response)
                if (typeOfAppSocketResponse?.type == AppSocketMessageType.VIP.type) {
                    // VIP messages are parsed a second time as a BaseResponse envelope, and
                    // without data nothing is acknowledged or delivered.
                    val baseResponse = parseResponse<BaseResponse<VipSocketResponse>>(response)
                    baseResponse?.data?.let {
                        // The acknowledgement carrying idBet is sent before the callback runs.
                        sendMessageWhenSuccessReceivedVipResponse(it)
                        callback(it)
                    }
                } else if (typeOfAppSocketResponse?.type == AppSocketMessageType.BALANCE.type) {
                    // Balance messages are passed on as the raw JSON string, and with no handler
                    // set they are dropped.
                    balanceMessageAction?.invoke(response)
                } else {
                    val keepAliveResponse = parseResponse<AppSocketKeepALiveResponse>(response)
                    // A keep-alive with c equal to 1 is answered only in the foreground, and only
                    // that answer refreshes lastTimeOfKeepAliveReceived. In the background the age
                    // keeps growing until a timer check cancels the socket. Any c other than 1 or
                    // 0 does nothing.
                    if (keepAliveResponse?.c == OK_KEEP_ALIVE_STATUS && isAppInForeground()) {
                        sendPongConnectMessage()
                    } else if (keepAliveResponse?.c == BAD_KEEP_ALIVE_STATUS) {
                        socketCancel()
                    }
                }
            }

            // Closing or failing only cancels the socket, and reconnecting is left to the next
            // timer check.
            override val onClosedCallback: (() -> Unit) = {
                socketCancel()
            }

            override val onFailureCallback: (() -> Unit) = {
                socketCancel()
            }
        }
        )
    }

    private fun currentTimestamp(): Long {
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
    }

    // Stamps the time before sending, so the keep-alive age restarts even when the send fails.
    private fun sendPongConnectMessage(): Boolean {
        lastTimeOfKeepAliveReceived = currentTimestamp()
        return sendMessage(convertToStringMessage(
            AppSocketKeepALiveResponse(OK_KEEP_ALIVE_STATUS)
        ))
    }

    private fun sendAuthMessage(): Boolean {
        return sendMessage(convertToStringMessage(
            AppSocketAfterConnectMessage()
        ))
    }

    // Returns null without sending when the response has no idBet.
    private fun sendMessageWhenSuccessReceivedVipResponse(vipSocketResponse: VipSocketResponse): Boolean?{
        return vipSocketResponse.idBet?.let {
            sendMessage(convertToStringMessage(
                AppSocketWhenSuccessReceivedVipMessage(id = it)
            ))
        }
    }

    // периодическая проверка: переподключение авторизованного пользователя либо отмена сокета без keep-alive
    private fun checkAuthConnection() {
        // All three conditions must hold to reconnect; otherwise only the keep-alive age is
        // checked. Example: last keep-alive at 100 s and a check at 115 s gives 15, which is at
        // least 15, so the socket is cancelled; at 114 s it is kept.
        if (LoginController.isAuthorized() && !isOpen() && isAppInForeground()) {
            socketManager.connect()
            sendAuthMessage()
            subscribeToReceiveBalance()
            // Starting the timer at connect gives the new socket the full grace period for its
            // first keep-alive.
            lastTimeOfKeepAliveReceived = currentTimestamp()
        } else {
            if (((currentTimestamp() - lastTimeOfKeepAliveReceived)) >= DEFAULT_DIFFERENCES_OF_TIME) {
                socketCancel()
            }
        }
        // Reposts itself on every run, so the check repeats every 3000 ms (about five checks per
        // 15 s window) until the handler callbacks are removed.
        handler.postDelayed(runnable, DEFAULT_CHEK_TIME.toLong())
    }

    override fun isOpen(): Boolean {
        return socketManager.isOpen()
    }

    override fun socketConnect() {
        // Cancels any open socket and drops a pending check before scheduling a new one, so
        // repeated calls never run two timers. The actual connect happens in the first check 3000
        // ms later.
        socketCancel()
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(runnable, DEFAULT_CHEK_TIME.toLong())
    }

    override fun socketClose() {
        socketManager.close()
    }

    override fun socketCancel() {
        socketManager.cancel()
    }

    override fun sendMessage(message: String?): Boolean {
        // A null message, such as a failed conversion, is reported as false without touching the
        // socket.
        return message?.let { socketManager.sendMessage(it) } ?: run { false }
    }

    // Handlers are read at dispatch time, so setting or clearing one takes effect on the next
    // message without a new subscription.
    private var vipMessageAction: ((VipSocketResponse) -> Unit?)? = null
    private var balanceMessageAction: ((String) -> Unit?)? = null
    // Never reset, so the subscription stays even after both handlers are cleared or onDestroy
    // runs.
    private var isSubscribed = false

    /** The app socket is listened to once; the channels only swap their handlers. */
    private fun subscribeOnce() {
        if (isSubscribed) return
        isSubscribed = true
        // The VIP handler is looked up through the field rather than captured, so later
        // doWhenVipMessageReceive calls replace it.
        subscribeToSocket { vipMessageAction?.invoke(it) }
    }

    override fun doWhenVipMessageReceive(callback: (VipSocketResponse) -> Unit?) {
        vipMessageAction = callback
        subscribeOnce()
    }

    override fun clearVipMessageReceiveAction() {
        vipMessageAction = null
    }

    /** Asks the server for balance messages and merges each into the logged in user. */
    override fun subscribeToReceiveBalance() {
        // The handler is set before the request is sent, so a balance reply arriving right after
        // is not dropped. checkAuthConnection calls this after every reconnect.
        doWhenBalanceMessageReceive()
        sendMessage(convertToStringMessage(BalanceGetterEntity()))
    }

    override fun doWhenBalanceMessageReceive(callback: (String) -> Unit?) {
        balanceMessageAction = callback
        subscribeOnce()
    }

    override fun clearBalanceMessageReceiveAction() {
        balanceMessageAction = null
    }

    override fun isSubscribeToReceiveBalance(): Boolean = balanceMessageAction != null

    override fun onDestroy() {
        // Removing all handler callbacks stops the periodic check, so nothing reconnects after the
        // close.
        socketManager.close()
        handler.removeCallbacksAndMessages(null)
    }

    companion object {

        // если последний keep-alive пришёл 15 и более секунд назад, сокет отменяется
        const val DEFAULT_DIFFERENCES_OF_TIME = 15
        /**
         * Timer period in milliseconds, while DEFAULT_DIFFERENCES_OF_TIME is compared against
         * seconds.
         */
        const val DEFAULT_CHEK_TIME = 3000L
        /**
         * Values of the keep-alive field c: 1 is answered with a pong and 0 cancels the socket.
         */
        public const val OK_KEEP_ALIVE_STATUS = 1
        public const val BAD_KEEP_ALIVE_STATUS = 0

        /**
         * The reified T keeps generic types such as BaseResponse<VipSocketResponse> in the
         * TypeToken, and any parse error becomes null instead of throwing.
         */
        inline fun <reified T> parseResponse(response: String): T? {
            return try {
                GsonBuilder().create().fromJson<T>(
                    response, object : TypeToken<T>() {}.type
                )
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * Returns null when serialization throws, which sendMessage turns into false.
         */
        fun <T> convertToStringMessage(messageObject: T): String? {
            return try {
                Gson().toJson(messageObject)
            } catch (e: Exception) {
                return null
            }
        }
    }

}
