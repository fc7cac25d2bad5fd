/*
 * Top-level helpers that keep the Huawei token state in LoginController: the current token, the
 * previous token and whether the server has the current token. They are handed to the server
 * manager as callbacks.
 */
@file:JvmName("HmsPushNotificationServiceKt")

package com.norlenor.android.norlenor.base.push.hms

import com.norlenor.android.norlenor.singletones.LoginController

fun resetParameterWasSent() {
    LoginController.huaweiPushTokenWasSentToServer = false
}

fun savePushToken(token: String) {
    LoginController.huaweiPushToken = token
}

fun saveOldPushToken(oldToken: String) {
    LoginController.huaweiOldPushToken = oldToken
}

fun removeOldToken() {
    LoginController.huaweiOldPushToken = null
}

fun enableParameterWasSent() {
    LoginController.huaweiPushTokenWasSentToServer = true
}
