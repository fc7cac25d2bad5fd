/*
 * Handles an incoming push message by logging its "body" entry and reporting its "task_id" and
 * "is_test" entries to the server through PushService.pushNotify. The request runs on the io
 * scheduler and delivers its result on the main thread. Its Disposable is kept in subscriptions,
 * so whoever holds this object can dispose pending requests.
 */
package com.norlenor.android.norlenor.base.push.impl

import com.norlenor.android.norlenor.base.push.base.IOnMessageReceivedManager
import com.norlenor.android.norlenor.base.push.base.RemoteMessageData
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogObject
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.dataClasses.appLog.LogTag
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerType
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.PushService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class OnMessageReceivedManagerImpl : IOnMessageReceivedManager {

    /**
     * Public, and never cleared or disposed in this class.
     */
    val subscriptions = CompositeDisposable()

    /**
     * The service is created on the first received message, not at construction.
     */
    private val pushService by lazy {
        createService(PushService::class.java)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessageData) {
        // A failure while building or writing the log entry is logged as "ERROR" and does not stop
        // the notify request below.
        try {
            AppLogger.log(
                AppLogObject(
                    type = LoggerType.PUSH_TYPE,
                    tag = LogTag.PUSH_RECEIVED,
                    msg = "remoteMessage 1: ${remoteMessage.data["body"]}"
                )
            )
        } catch (e: Exception) {
            AppLogger.log(
                AppLogObject(
                    type = LoggerType.PUSH_TYPE,
                    tag = LogTag.PUSH_RECEIVED,
                    msg = "ERROR $e"
                )
            )
        }
        // A missing task_id is sent as "undefined", while is_test is passed as found and may be
        // null. Both handlers are empty, so the response and any error are dropped here.
        subscriptions.add(
            pushService.pushNotify(
                task_id = remoteMessage.data["task_id"] ?: "undefined",
                is_test = remoteMessage.data["is_test"]
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                }, { _ ->
                }))
    }
}
