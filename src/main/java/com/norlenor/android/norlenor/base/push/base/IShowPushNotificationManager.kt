/*
 * Contract for showing a push notification from its title, body, link, task id and test marker.
 */
package com.norlenor.android.norlenor.base.push.base

import android.content.Context

interface IShowPushNotificationManager {
    fun sendNotification(
        messageTitle: String,
        messageBody: String,
        link: String,
        taskId: String,
        isTest: String?,
        context: Context,
    )
}
