/*
 * Sends token updates and seen reports to the server through PushService. updateToken builds a map
 * with the new token, the previous one when it differs, and a time zone cut to its hour part. The
 * result and error of each request are ignored.
 */
package com.norlenor.android.norlenor.base.push.mvp

import com.norlenor.android.norlenor.dataClasses.MOSCOW_TIME_ZONE
import com.norlenor.android.norlenor.dataClasses.timeZoneViewNames
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.PushService
import com.norlenor.android.norlenor.singletones.LoginController

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PushNotificationModel : IPushNotificationModel {
    
    private val pushService: PushService =
        createService(PushService::class.java, true)
    private val subscriptions = CompositeDisposable()

    override fun updateToken(oldToken: String?, device_token: String?) {
        val tokenMap = HashMap<String, String>()

        // The old token is sent only when it differs from the new one; equal or null values leave
        // the key out.
        oldToken?.let { 
            if (it != device_token) {
                tokenMap["device_token_old"] = it
            }
        }
        
        // Falls back to the stored push token, then to a fixed placeholder, so the key is always
        // present.
        tokenMap["device_token"] = device_token ?: LoginController.push_token ?: "no device token"

        val timeZone = if (LoginController.zoneOffsetPosition != null){
            timeZoneViewNames[LoginController.zoneOffsetPosition ?: 14]
        }else
            MOSCOW_TIME_ZONE
        //Удаляю 0 из часового пояса. Например: не +03, а +3
        val timeZoneStr = timeZone.toString().split(":")
        if (timeZoneStr.isNotEmpty() && timeZoneStr[0].length == 3){
            if (timeZoneStr[0][1].toString() == "0") {
                tokenMap["time_zone"] = timeZoneStr[0].replaceFirst("0", "")
            } else {
                tokenMap["time_zone"] = timeZoneStr[0]
            }
        }else{
            tokenMap["time_zone"] = "+3"
        }

        subscriptions.add(
            pushService.updateToken(tokenMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
        )
    }

    override fun pushNotifySeen(taskId: String, is_test: String?) {
        subscriptions.add(
            pushService.pushNotifySeen(taskId, is_test)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, {  })
        )
    }
}
