/*
 * Declares a contract exposing a mutable notification id and channel id.
 */
package com.norlenor.android.norlenor.ui.updater

interface INotificationAction {

    var notificationId: NotificationId

    var notificationChannelId: NotificationChannelId

}
