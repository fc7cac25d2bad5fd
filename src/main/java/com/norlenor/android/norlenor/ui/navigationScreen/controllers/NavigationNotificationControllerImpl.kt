/*
 * Warns the user when the app's notifications are turned off and offers a way to the system
 * notification settings. checkNotificationEnabled posts to the main looper and asks
 * NotificationManagerCompat whether notifications are enabled. If they are disabled, it builds and
 * shows an AlertDialog whose positive button calls openNotificationSettings. The dialog is kept in
 * a field, so a repeated check replaces the old dialog instead of stacking a second one.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.controllers

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ActivityNavigationDrawerBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.navigationScreen.ActivityContext
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.NavigationDrawerViews
import javax.inject.Inject

/**
 * Класс, уведомляющий пользователя о том, что уведомления отключены
 */

class NavigationNotificationControllerImpl @Inject constructor(
    binding: ActivityNavigationDrawerBinding,
    @ActivityContext private val activityContext: Context
) : NavigationDrawerViews(binding), INavigationNotificationController {

    /**
     * Holds the last dialog built; it stays null until a check first finds notifications disabled.
     */
    private var alertDialog: AlertDialog? = null

    override fun checkNotificationEnabled() {
        // Posting to a Handler on the main looper runs the check and the dialog work on the UI
        // thread, whichever thread calls this method.
        Handler(activityContext.mainLooper).post {
            val enabled =
                NotificationManagerCompat.from(activityContext).areNotificationsEnabled()
            if (!enabled) {
                // Cancels the dialog from an earlier call before assigning a new one, so this
                // controller keeps at most one dialog open.
                alertDialog?.cancel()

                alertDialog = AlertDialog.Builder(activityContext)
                    .setIcon(R.drawable.ic_launcher)
                    .setTitle(getTranslatableText(activityContext,R.string.common_notifications))
                    .setOnDismissListener { it.cancel() }
                    .setMessage(getTranslatableText(activityContext,R.string.notification_is_not_enabled))
                    .setNegativeButton(getTranslatableText(activityContext,R.string.notification_permission_dialog_cancel)){dialog,_->
                        dialog.dismiss()
                    }
                    .setPositiveButton(activityContext.getString(R.string.common_dialog_ok)) { dialog, _ ->
                        openNotificationSettings()
                        // The settings screen is started first; the dialog is then dismissed.
                        dialog.dismiss()
                    }.create()

                alertDialog?.show()
            }
        }
    }

    override fun openNotificationSettings() {
        val intent = Intent()
        // Both branches use the same settings action. Android O and later get the package under
        // the first extra key; older versions get the package name and uid under separate keys.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", activityContext.packageName)
        } else {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", activityContext.packageName)
            intent.putExtra("app_uid", activityContext.applicationInfo.uid)
        }
        activityContext.startActivity(intent)
    }

}
