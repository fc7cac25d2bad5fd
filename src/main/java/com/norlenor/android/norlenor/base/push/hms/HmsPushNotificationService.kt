/*
 * Receives Huawei Mobile Services push callbacks and mirrors the Firebase service with service
 * type 2. New tokens are stored and registered through the same-package helpers, which touch only
 * the Huawei fields of LoginController. Incoming messages must pass two feature-flag gates before
 * being shown and forwarded, so they can be dropped without any trace.
 */
package com.norlenor.android.norlenor.base.push.hms

import android.os.Bundle
import com.norlenor.android.norlenor.base.push.base.RemoteMessageData
import com.norlenor.android.norlenor.base.push.impl.OnMessageReceivedManagerImpl
import com.norlenor.android.norlenor.base.push.impl.SendPushTokenToServerManagerImpl
import com.norlenor.android.norlenor.base.push.impl.ShowPushNotificationManagerImpl
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.singletones.LoginController
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

class HmsPushNotificationService : HmsMessageService() {

    private val onMessageReceivedManager = OnMessageReceivedManagerImpl()

    private val sendPushTokenToServerManagerImpl =
        SendPushTokenToServerManagerImpl()

    private val showPushNotificationManagerImpl =
        ShowPushNotificationManagerImpl()

    /**
     * Unlike the Firebase service, nothing is logged here. Empty tokens are ignored, a first token
     * is sent fresh, and a later one replaces the stored Huawei token through the update call.
     */
    override fun onNewToken(token: String, bundle: Bundle) {
        if (token.isEmpty()) {
            return
        }
        // Read before savePushToken overwrites it, so the old value can still be passed as
        // oldToken.
        val oldHuaweiPushToken = LoginController.huaweiPushToken
        if (oldHuaweiPushToken == null) {
            savePushToken(token)
            resetParameterWasSent()
            sendPushTokenToServerManagerImpl.sendPushTokenToServer(
                token = token,
                pushServiceType = 2,
                enableParameterWasSent = ::enableParameterWasSent
            )
        } else {
            saveOldPushToken(oldHuaweiPushToken)
            savePushToken(token)
            resetParameterWasSent()
            sendPushTokenToServerManagerImpl.updatePushTokenToServer(
                oldToken = oldHuaweiPushToken,
                newToken = token,
                pushServiceType = 2,
                enableParameterWasSent = ::enableParameterWasSent,
                removeOldToken = ::removeOldToken
            )
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        // A null message or a disabled Huawei push flag ends handling with nothing shown or
        // forwarded.
        if (remoteMessage == null) {
            return
        }
        if (!FEATURE_FLAGS.FLAG_HUAWEI_PUSH_ENABLE.isEnabled()) {
            return
        }
        // Skip the message when the Firebase service (type 1) is the priority one
        if (FEATURE_FLAGS.FLAG_HUAWEI_PUSH_SHOW_ONLY_PRIORITY_NOTIFICATION.isEnabled()) {
            // The return inside let exits onMessageReceived itself because let is inline. A null
            // pushServiceType, or any value other than 1, lets the message through.
            LoginController.pushServiceType?.let { pushServiceType ->
                if (pushServiceType == 1) {
                    return
                }
            }
        }
        // Uses the same payload keys and defaults as the Firebase service, read from dataOfMap.
        showPushNotificationManagerImpl.sendNotification(
            messageTitle = remoteMessage.dataOfMap["title"] ?: "TORTAVAN",
            messageBody = remoteMessage.dataOfMap["body"] ?: "",
            link = remoteMessage.dataOfMap["link"] ?: "",
            taskId = remoteMessage.dataOfMap["task_id"] ?: "undefined",
            isTest = remoteMessage.dataOfMap["is_test"],
            context = applicationContext,
        )

        onMessageReceivedManager.onMessageReceived(
            RemoteMessageData(
                data = remoteMessage.dataOfMap
            )
        )
    }
}
