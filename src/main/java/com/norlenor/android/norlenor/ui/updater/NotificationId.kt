/*
 * Holds fixed integer notification ids as compile-time constants.
 */
package com.norlenor.android.norlenor.ui.updater

object NotificationId {

    const val READY_FOR_UPDATE_NOTIFICATION_ID = 1
    const val UPLOADING_APK_NOTIFICATION_ID = 2
    const val SKIP_MINOR_NOTIFICATION_ID = 10

}
