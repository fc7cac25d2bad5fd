/*
 * Top-level helpers that keep the Firebase token state in LoginController: the current token, the
 * previous token and a flag recording whether the server has the current token.
 */
@file:JvmName("PushNotificationServiceKt")

package com.norlenor.android.norlenor.base.push.fb

import com.norlenor.android.norlenor.singletones.LoginController

fun resetParameterWasSent() {
    LoginController.firebasePushTokenWasSentToServer = false
}

fun savePushToken(token: String) {
    LoginController.firebasePushToken = token
}

fun saveOldPushToken(oldToken: String) {
    LoginController.firebaseOldPushToken = oldToken
}

fun enableParameterWasSent() {
    LoginController.firebasePushTokenWasSentToServer = true
}

fun removeOldToken() {
    LoginController.firebaseOldPushToken = null
}
