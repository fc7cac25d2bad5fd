/*
 * Declares a factory that builds an Intent from a context plus an optional action, extras and
 * data, each defaulting to null.
 */
package com.norlenor.android.norlenor.ui.updater

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

interface INotificationIntent {

    fun getIntent(
        context: Context,
        action: String? = null,
        extra: Bundle? = null,
        data: Uri? = null
    ): Intent

}
