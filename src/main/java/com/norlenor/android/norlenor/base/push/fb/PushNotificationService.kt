/*
 * Receives Firebase Cloud Messaging callbacks. Incoming messages are logged, shown as a
 * notification and forwarded as RemoteMessageData. Non-empty new tokens are stored in
 * LoginController and registered with the server as service type 1. Token bookkeeping uses the
 * same-package top-level helpers, which touch only the Firebase fields of LoginController, so the
 * callbacks handed to the server manager change Firebase state only.
 */
package com.norlenor.android.norlenor.base.push.fb

import com.norlenor.android.norlenor.base.push.base.RemoteMessageData
import com.norlenor.android.norlenor.base.push.impl.OnMessageReceivedManagerImpl
import com.norlenor.android.norlenor.base.push.impl.SendPushTokenToServerManagerImpl
import com.norlenor.android.norlenor.base.push.impl.ShowPushNotificationManagerImpl
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogObject
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.dataClasses.appLog.LogTag
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerType
import com.norlenor.android.norlenor.singletones.LoginController
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class PushNotificationService : FirebaseMessagingService() {

    companion object {
        const val EXTRA_LINK = "push_link"
        const val EXTRA_TASK_ID = "task_id"
        const val EXTRA_IS_TEST = "is_test"
    }

    private val onMessageReceivedManager = OnMessageReceivedManagerImpl()

    private val sendPushTokenToServerManagerImpl =
        SendPushTokenToServerManagerImpl()

    private val showPushNotificationManagerImpl =
        ShowPushNotificationManagerImpl()

    override fun onSendError(messageId: String, exception: Exception) {
        super.onSendError(messageId, exception)
        AppLogger.log(
            AppLogObject(
                type = LoggerType.PUSH_TYPE,
                tag = LogTag.PUSH_RECEIVED,
                msg = "onSendError $messageId, ${exception.message}"
            )
        )
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Guarded so that a failure while building the log entry is itself logged and does not
        // stop the notification.
        try {
            AppLogger.log(
                AppLogObject(
                    type = LoggerType.PUSH_TYPE,
                    tag = LogTag.PUSH_RECEIVED,
                    msg = "remoteMessage 1: ${remoteMessage.data["body"]}"
                )
            )
        } catch (ex: Exception) {
            AppLogger.log(
                AppLogObject(
                    type = LoggerType.PUSH_TYPE,
                    tag = LogTag.PUSH_RECEIVED,
                    msg = "ERROR $ex"
                )
            )
        }

        // Missing keys fall back to defaults. For example, a payload with only body set shows the
        // title TORTAVAN, an empty link and the task id undefined, while isTest stays null when
        // is_test is absent.
        showPushNotificationManagerImpl.sendNotification(
            messageTitle = remoteMessage.data["title"] ?: "TORTAVAN",
            messageBody = remoteMessage.data["body"] ?: "",
            link = remoteMessage.data["link"] ?: "",
            taskId = remoteMessage.data["task_id"] ?: "undefined",
            isTest = remoteMessage.data["is_test"],
            context = applicationContext,
        )

        onMessageReceivedManager.onMessageReceived(
            RemoteMessageData(
                data = remoteMessage.data
            )
        )
    }

    override fun onNewToken(token: String) {
        AppLogger.log(
            AppLogObject(
                type = LoggerType.PUSH_TYPE,
                tag = LogTag.PUSH_TOKEN,
                msg = "token : $token"
            )
        )
        AppLogger.loge("PUSH_TYPE", "token : $token")
        // An empty token is logged but never stored or sent.
        if (token.isEmpty()) {
            return
        }
        // Read into a local before savePushToken overwrites the stored value, so the previous
        // token is still available for the update call.
        val oldFirebasePushToken = LoginController.firebasePushToken
        // No token is stored yet, so this is a first registration. The sent flag stays false until
        // the server manager invokes enableParameterWasSent.
        if (oldFirebasePushToken == null) {
            savePushToken(token)
            resetParameterWasSent()
            sendPushTokenToServerManagerImpl.sendPushTokenToServer(
                token = token,
                pushServiceType = 1,
                enableParameterWasSent = ::enableParameterWasSent
            )
        } else {
            // A token is already stored, so it is kept as the old token for the server to replace,
            // and removeOldToken clears it once invoked. A repeated identical token also takes
            // this path, with old and new equal.
            saveOldPushToken(oldFirebasePushToken)
            savePushToken(token)
            resetParameterWasSent()
            sendPushTokenToServerManagerImpl.updatePushTokenToServer(
                oldToken = oldFirebasePushToken,
                newToken = token,
                pushServiceType = 1,
                enableParameterWasSent = ::enableParameterWasSent,
                removeOldToken = ::removeOldToken
            )
        }
    }
}
