/*
 * Builds the Intents behind the updater's notifications, with each enum constant implementing the
 * shared factory for one target: the update receiver, the navigation activity or the update
 * service. NotificationPendingIntent wraps the receiver and activity variants.
 */
package com.norlenor.android.norlenor.ui.updater

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

enum class NotificationIntent : INotificationIntent {
    RECEIVER_INTENT {
        override fun getIntent(
            context: Context,
            action: String?,
            extra: Bundle?,
            data: Uri?
        ): Intent {
            // Each optional argument is applied only when it is non-null, so with the defaults the
            // Intent carries just its explicit component.
            val intent = Intent(context, UpdateReceiver::class.java)
            if (action != null) {
                intent.action = action
            }
            if (data != null) {
                intent.data = data
            }
            if (extra != null) {
                intent.putExtras(extra)
            }
            return intent
        }
    },
    OPEN_ACTIVITY_INTENT {
        override fun getIntent(
            context: Context,
            action: String?,
            extra: Bundle?,
            data: Uri?
        ): Intent {
            // Action, extras and data are ignored: the action is always INSTALL, and
            // FLAG_ACTIVITY_NEW_TASK lets the activity start from a non-activity context.
            return Intent(context, NavigationDrawerActivity::class.java).apply {
                this.action = "INSTALL"
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    },
    START_SERVICE_INTENT {
        override fun getIntent(
            context: Context,
            action: String?,
            extra: Bundle?,
            data: Uri?
        ): Intent {
            // Works like the receiver variant, except that data is ignored.
            val intent = Intent(context, UpdateService::class.java)
            if (action != null) {
                intent.action = action
            }
            if (extra != null) {
                intent.putExtras(extra)
            }
            return intent
        }
    }
}
