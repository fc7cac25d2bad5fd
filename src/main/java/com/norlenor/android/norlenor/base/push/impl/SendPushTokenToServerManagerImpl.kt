/*
 * Reports the device's push token to the server through a lazily created PushService, either as a
 * plain send or as an update that also carries the replaced token, the device type and a time-zone
 * hour. Each request runs on the io scheduler and delivers its result on the main thread. Each
 * request is also held in a shared CompositeDisposable, so onDestroy can cancel anything still
 * pending. Callers learn of success only through the lambdas, which run when the response's data
 * status equals 1. The error handlers are empty, so a failed request fires no callback.
 */
package com.norlenor.android.norlenor.base.push.impl

import com.norlenor.android.norlenor.base.push.base.ISendPushTokenToServerManager
import com.norlenor.android.norlenor.dataClasses.DEFAULT_ZONE_OFFSET_POSITION
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogObject
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.dataClasses.appLog.LogTag
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerType
import com.norlenor.android.norlenor.dataClasses.getZoneOffsetByPosition
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.PushService
import com.norlenor.android.norlenor.singletones.LoginController
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SendPushTokenToServerManagerImpl: ISendPushTokenToServerManager {

    /**
     * The service is built on first access, so nothing is created until a token is actually sent.
     */
    val service: PushService by lazy { createService(PushService::class.java, true) }

    val subscriptions = CompositeDisposable()

    override fun sendPushTokenToServer(token: String, pushServiceType: Int, enableParameterWasSent: () -> Unit) {
        AppLogger.log(AppLogObject(LoggerType.PUSH_TYPE, LogTag.PUSH_TOKEN, "token : $token"))
        subscriptions.add(service.sendToken(token, pushServiceType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                // A null response, null data or any status other than 1 leaves the callback
                // uncalled.
                if (it?.data?.status == 1) {
                    enableParameterWasSent.invoke()
                }
            }, {

            })
        )
    }

    override fun updatePushTokenToServer(oldToken: String?, newToken: String, pushServiceType: Int, enableParameterWasSent: () -> Unit, removeOldToken: () -> Unit) {
        AppLogger.log(AppLogObject(LoggerType.PUSH_TYPE, LogTag.PUSH_TOKEN, "token : $newToken"))
        val map = HashMap<String, String>()
        // The old token is added only when it exists and differs from the new one, so
        // re-registering the same token sends just device_token.
        if (oldToken != null && oldToken != newToken) map["device_token_old"] = oldToken
        map["device_token"] = newToken
        map["device_type"] = pushServiceType.toString()
        val offsetString = getZoneOffsetByPosition(LoginController.zoneOffsetPosition ?: DEFAULT_ZONE_OFFSET_POSITION).toString()
        val timeZoneSplit = offsetString.split(":")
        // Keeps the hour part before the first colon. For an offset string such as "+03:00" the
        // part is "+03", its second character is 0, and removing the first zero gives "+3", while
        // "+10:00" stays "+10". A part that is not three characters long falls back to "+3".
        val timeZone = if (timeZoneSplit.isNotEmpty() && timeZoneSplit[0].length == 3) {
            val zeroChar = timeZoneSplit[0][1].toString()
            if (zeroChar == "0") {
                timeZoneSplit[0].replaceFirst("0", "")
            } else {
                timeZoneSplit[0]
            }
        } else {
            "+3"
        }
        map["time_zone"] = timeZone
        subscriptions.add(service.updateToken(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it?.data?.status == 1) {
                    enableParameterWasSent.invoke()
                    // This runs after the enable callback and only on success, so the caller keeps
                    // the old token when the update is not confirmed.
                    removeOldToken.invoke()
                }
            }, {

            })
        )
    }

    override fun onDestroy() {
        // Disposes pending requests so their callbacks never run; clear, unlike dispose, leaves
        // the container usable for later calls.
        subscriptions.clear()
    }
}
