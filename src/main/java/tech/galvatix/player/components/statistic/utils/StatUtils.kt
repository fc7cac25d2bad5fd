/*
 * Reads the platform and referer values from the app manifest meta-data. Each is cached in an
 * object-level field after the first non-null read. The file also converts a time pair to seconds.
 */
package tech.galvatix.player.components.statistic.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle

import tech.galvatix.player.common.utils.Utils

/**
 * Вспомогательный класс со сборными функциями
 */
internal object StatUtils {

    private const val PLATFORM = "tech.galvatix.player.platform"
    private var cachedPlatform: String? = null

    private const val REFERER = "tech.galvatix.player.referer"
    private var referer: String? = null
    private var cachedDeviceId: String? = null

    private fun getMetaData(context: Context, name: String): String? = try {
        val app: ApplicationInfo = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // A missing metaData bundle makes this non-null assignment throw a NullPointerException.
        // That exception is caught and gives null.
        val bundle: Bundle = app.metaData
        bundle.getString(name)
    } catch (exception: PackageManager.NameNotFoundException) {
        Utils.printError(exception)
        null
    } catch (exception: NullPointerException) {
        Utils.printError(exception)
        null
    }

    /** @return platform name or null if not found*/
    fun getPlatform(context: Context): String? {
        // Only a non-null result is cached, so a missing entry is looked up again on every call.
        if (cachedPlatform == null) {
            cachedPlatform = this.getMetaData(context, PLATFORM)
        }
        return cachedPlatform
    }

    /** Определяем параметр FTS - в милисекундах в секундах*/
    fun getFts(lastChunkTimeToCurrentTime: Pair<Long, Long>?): Long? {
        lastChunkTimeToCurrentTime ?: return null

        val offset = lastChunkTimeToCurrentTime.first ?: return null
        // offset cancels out, so the result is the second value integer-divided by
        // Utils.MILLIS_IN_SECOND. For (5000, 12000) the sum is 5000 + 7000 = 12000.
        val fts = offset + (lastChunkTimeToCurrentTime.second - offset)
        return (fts / Utils.MILLIS_IN_SECOND)
    }


    /*
                Referer задаётся в AndroidManifest в meta-data параметре приложения
                */
    fun getReferer(context: Context): String? {
        // Cached the same way as the platform, so a null lookup is retried on the next call.
        if (referer == null) {
            referer = this.getMetaData(context, REFERER)
        }
        return referer
    }

}
