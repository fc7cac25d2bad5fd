package tech.galvatix.player.downloader

import android.content.Context
import android.os.Environment

import java.io.File

var FOREGROUND_NOTIFICATION_ID = 1

/**
 * @return default folder where downloaded files should be saved
 */
internal fun Context.getDefaultDownloadFolder(): File {
    // getExternalFilesDir returns null when shared storage is unavailable. In that case
    // app-private internal storage is used.
    return getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: filesDir
}
