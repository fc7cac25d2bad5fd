/*
 * Turns the updater's broadcast actions into work. It first closes the notification named by
 * CLOSE_ID, then either runs an update check, starts the download service, records a dismissal or
 * opens the installer. It shares state with UpdateService through the static UpdaterPresenter
 * fields skipUpdate and inUpdateProgress.
 */
package com.norlenor.android.norlenor.ui.updater

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.norlenor.android.norlenor.ui.updater.Util.UpdaterUtil
import com.norlenor.android.norlenor.ui.updater.mvp.DaggerIUpdaterComponent
import com.norlenor.android.norlenor.ui.updater.mvp.UpdaterPresenter

/**
 * Receives the updater's notification actions (see ReceiverAction and NotificationPendingIntent):
 * the daily check, download, dismiss (optionally skipping a minor version) and install.
 */
class UpdateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // An intent without an action is ignored, and in that case no notification is closed
        // either.
        val action = intent.action ?: return
        // A missing CLOSE_ID, or a CLOSE_ID of 0, closes nothing; any other id is closed before
        // the action runs.
        intent.extras?.getInt("CLOSE_ID", 0)?.takeIf { it != 0 }?.let {
            NotificationShowManager.closeNotification(it)
        }
        when {
            action == ReceiverAction.CHECK_UPDATE ->
                DaggerIUpdaterComponent.create().getPresenter().checkUpdate(context, false)
            // A missing LINK becomes an empty string, and UpdateService then stops without
            // downloading.
            action == ReceiverAction.DOWNLOAD ->
                downloadAppUpdate(context, intent.getStringExtra("LINK") ?: "")
            action == ReceiverAction.CLOSE_NOTIFICATION -> {
                // Only the presence of SKIP_MINOR matters here; SKIP_VERSION, which may be null,
                // then overwrites skipUpdate.
                if (intent.hasExtra("SKIP_MINOR")) {
                    UpdaterPresenter.skipUpdate = intent.getStringExtra("SKIP_VERSION")
                }
                UpdaterPresenter.inUpdateProgress = false
            }
            // The action is matched by suffix, so any action ending in DOWNLOAD_IS_FINAL opens the
            // installer. An action that matches no branch does nothing beyond the notification
            // close above.
            action == ReceiverAction.INSTALL || action.endsWith(ReceiverAction.DOWNLOAD_IS_FINAL) ->
                UpdaterUtil.openApk(context)
        }
    }

    companion object {
        /** Starts UpdateService downloading the APK at [link]. */
        fun downloadAppUpdate(context: Context, link: String) {
            // The flag is raised before the service starts, so it is already true while the
            // download has not yet begun. UpdateService clears it again if the download fails.
            UpdaterPresenter.inUpdateProgress = true
            ContextCompat.startForegroundService(
                context,
                NotificationIntent.START_SERVICE_INTENT.getIntent(
                    context,
                    ReceiverAction.DOWNLOAD,
                    Bundle().apply { putString("LINK", link) }
                )
            )
        }
    }
}
