/*
 * Holds the channel id strings, each constant equal to its own name.
 */
package com.norlenor.android.norlenor.ui.updater

object NotificationChannelId {

    const val READY_FOR_UPDATE_CHANNEL_ID = "READY_FOR_UPDATE_CHANNEL_ID"
    const val UPLOADING_APK_CHANNEL_ID = "UPLOADING_APK_CHANNEL_ID"
    const val PUSH_NOTIFICATION_CHANNEL_ID = "PUSH_NOTIFICATION_CHANNEL_ID"

}
