/*
 * Keeps the updater's file handling in one place. Every download lands in the same cache file, and
 * checkHash verifies that file by MD5. Two builders wrap the same install intent, one in a
 * PendingIntent for a notification and one as a direct activity start. The file reaches the
 * installer as a FileProvider content URI with read permission granted.
 */
package com.norlenor.android.norlenor.ui.updater

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.content.FileProvider

import bc.core.android.ApplicationContextHolder

import java.io.File
import java.security.MessageDigest

/**
 * Updater helpers: the one file the update is downloaded to, its hash check against the server's
 * ftp_file_hash, and the intent that installs it.
 */
class Util {
    object UpdaterUtil {
        private const val APK_FILE_NAME = "update.apk"
        private const val PROVIDER_AUTHORITY = "ru.tortavan.android.provider"
        private const val APK_MIME_TYPE = "application/vnd.android.package-archive"

        /** The download target; it lies under cache-path of the file provider. */
        fun createTempFile(): File =
            File(ApplicationContextHolder.applicationContext.cacheDir, APK_FILE_NAME)

        /** True when the downloaded file exists and its MD5 (hex) equals [hash]. */
        fun checkHash(hash: String): Boolean {
            val file = createTempFile()
            // An empty expected hash or a missing file fails at once, without reading anything.
            if (hash.isEmpty() || !file.exists()) return false
            val digest = MessageDigest.getInstance("MD5")
            file.inputStream().use { input ->
                val buffer = ByteArray(8192)
                var read = input.read(buffer)
                while (read > 0) {
                    digest.update(buffer, 0, read)
                    read = input.read(buffer)
                }
            }
            // Each byte becomes two lowercase hex digits, so 0x0A gives "0a", and the 16 digest
            // bytes give 32 characters.
            val fileHash = digest.digest().joinToString("") { "%02x".format(it) }
            // ignoreCase lets an upper-case hash from the server still match.
            return fileHash.equals(hash, ignoreCase = true)
        }

        /**
         * FLAG_UPDATE_CURRENT refreshes an existing matching PendingIntent with this intent, and
         * FLAG_IMMUTABLE stops receivers from changing it.
         */
        fun installApk(file: File, context: Context): PendingIntent =
            PendingIntent.getActivity(
                context,
                REQUEST_CODE_OPEN_ACTIVITY_PENDING_INTENT,
                installIntent(file, context),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        fun openApk(context: Context) {
            // NEW_TASK is needed because callers such as UpdateReceiver start the activity from a
            // context that is not an activity.
            context.startActivity(
                installIntent(createTempFile(), context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }

        /**
         * getUriForFile throws if the file lies outside the provider's configured paths, so
         * createTempFile must keep the file under the cache directory.
         */
        private fun installIntent(file: File, context: Context): Intent =
            Intent(Intent.ACTION_VIEW)
                .setDataAndType(
                    FileProvider.getUriForFile(context, PROVIDER_AUTHORITY, file),
                    APK_MIME_TYPE
                )
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
