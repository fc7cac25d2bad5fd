/*
 * Declares a factory for PendingIntents, with a mutable bundle that implementations may put into
 * the Intent.
 */
package com.norlenor.android.norlenor.ui.updater

import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import android.os.Bundle

interface INotificationPendingIntent {

    var bundle: Bundle?

    fun getPendingIntent(
        context: Context,
        data: Uri? = null
    ): PendingIntent

}
