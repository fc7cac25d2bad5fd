/*
 * Content provider that answers every query, insert, update, delete and type request with null or
 * zero, and uses onCreate only to schedule a delayed SentryHelper.init on the main looper. Its
 * private helpers look up a device id: checkDeviceId reads the local repository and preferences,
 * and when either lacks an id it scans other installed packages' providers whose authority
 * contains a shared marker, reads the first row of each, and stores the first id found in both
 * places.
 */
package tech.galvatix.player.contentprovider

import android.annotation.SuppressLint
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import tech.galvatix.player.common.data.PlayerPreferencesImpl
import tech.galvatix.player.components.SentryHelper
import tech.galvatix.player.contentprovider.data.DbUmaRepositoryImpl
import tech.galvatix.player.contentprovider.data.UmaDb

class UmaContentProvider : ContentProvider() {

    private companion object {
        /**
         * Marker matched as a substring of provider authorities; a provider is queried only if its
         * authority contains it.
         */
        const val UMA_CONTENT_PROVIDER = "umacontentprovider"
    }

    override fun onCreate(): Boolean {
        // The as? cast gives null when the context is not an Application, and then nothing is
        // scheduled; onCreate still returns true either way.
        val applicationContext = context as? Application
        applicationContext?.applicationContext?.let { context ->
            Handler(context.mainLooper).postDelayed(
                {
                    SentryHelper.init(context)
                },
                1000L
            )
        }
        return true
    }

    @SuppressLint("Range")
    private fun checkDeviceId(context: Context) {
        val dbUmaRepository = DbUmaRepositoryImpl.newInstance(context)
        val playerPreferences = PlayerPreferencesImpl.newInstance(context)
        // An id missing from either store starts the lookup; when none is found, both stores are
        // left as they were.
        if (dbUmaRepository.getDeviceId() == null || playerPreferences.deviceId == null) {
            val deviceId = getDeviceIdFromContentProviders(context)
            if (deviceId != null) {
                dbUmaRepository.setDeviceId(deviceId)
                playerPreferences.deviceId = deviceId
            }
        }
    }

    // Asks the providers of other installed apps for a device id they already store
    @SuppressLint("Range")
    private fun getDeviceIdFromContentProviders(context: Context): String? {
        val packageName = context.applicationContext.packageName
        context.packageManager.getInstalledPackages(PackageManager.GET_PROVIDERS).forEach { packageInfo ->
            packageInfo.providers?.forEach { provider ->
                if (provider?.authority?.contains(UMA_CONTENT_PROVIDER) == true) {
                    // Authorities that contain this app's own package name are skipped, so only
                    // other apps' providers are queried.
                    if (provider.authority?.contains(packageName) == false) {
                        val uri = Uri.parse("content://" + provider.authority)
                        val deviceId = getDeviceIdFromUri(context, uri)
                        if (deviceId != null) {
                            // Returns from the whole function on the first non-null id, so the
                            // order of installed packages decides which id wins.
                            return deviceId
                        }
                    }
                }
            }
        }
        return null
    }

    @SuppressLint("Range")
    private fun getDeviceIdFromUri(context: Context, uri: Uri): String? {
        return try {
            val cursor = context.contentResolver?.query(uri, null, null, null, null)
            // A missing column, an empty cursor or a provider that refuses the query all end in an
            // exception or null, and every case returns null.
            val columnIndex = cursor?.getColumnIndex(UmaDb.FIELD_DEVICE_ID)

            cursor?.moveToFirst()
            val deviceId = columnIndex?.let { cursor?.getString(it) }
            cursor?.close()
            deviceId
        } catch (e: Exception) {
            null
        }
    }

    override fun query(p0: Uri, p1: Array<out String>?, p2: String?, p3: Array<out String>?, p4: String?): Cursor? {
        return null
    }

    override fun getType(p0: Uri): String? {
        return null
    }

    override fun insert(p0: Uri, p1: ContentValues?): Uri? {
        return null
    }

    override fun delete(p0: Uri, p1: String?, p2: Array<out String>?): Int {
        return 0
    }

    override fun update(p0: Uri, p1: ContentValues?, p2: String?, p3: Array<out String>?): Int {
        return 0
    }
}
