/*
 * Produces a device identifier by trying sources in order: the stored preference, a Widevine
 * MediaDrm unique ID, the secure Android ID, then a random UUID. It takes the first one that
 * yields a value. The chosen value has its version digit set to 4 and is written back to
 * preferences.
 */
package tech.galvatix.player.components.statistic.utils

import android.content.Context
import android.media.MediaDrm
import android.provider.Settings

import com.google.android.exoplayer2.C

import java.util.UUID

import tech.galvatix.player.common.domain.PlayerPreferences
import tech.galvatix.player.common.utils.Utils

internal class DeviceIdFactory(
    private val context: Context,
    private val playerPreferences: PlayerPreferences
) {


    fun getDeviceId(): String = fetchDeviceIdFromPreference().orEmpty()


    private fun fetchDeviceIdFromPreference(): String? {
        // The sequence is lazy, so mapNotNull with firstOrNull stops at the first non-null source.
        // Later sources, including random generation, are not invoked.
        val deviceId = getDeviceIdFuns()
            .mapNotNull { fun_ -> fun_()?.uuidVersion4Like() }
            .firstOrNull()
        deviceId?.saveIdToPreference()
        return deviceId
    }

    /**
     * Index 14 of a canonical 36-character UUID string is the version digit, so "...-3abc-..."
     * becomes "...-4abc-...". A string shorter than 15 characters makes substring throw.
     */
    private fun String.uuidVersion4Like() = substring(0, 14) + '4' + substring(15)

    private fun String.saveIdToPreference() {
        playerPreferences.deviceId = this
    }


    private fun getDeviceIdFuns(): Sequence<() -> String?> = sequenceOf(
        ::fetchDeviceIdFromPrefs,
        ::fetchDeviceIdFromMediaDrm,
        ::fetchDeviceIdFromSettings,
        ::generateDeviceId
    )

    private fun fetchDeviceIdFromPrefs(): String? = playerPreferences.deviceId

    private fun fetchDeviceIdFromMediaDrm(): String? = try {
        MediaDrm(C.WIDEVINE_UUID).getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
    } catch (exc: Exception) {
        Utils.printError(exc)
        null
    }?.let { id ->
        try {
            // nameUUIDFromBytes hashes the raw DRM bytes into a version-3 UUID string.
            UUID.nameUUIDFromBytes(id).toString()
        } catch (exception: Exception) {
            Utils.printError(exception)
            null
        }
    }


    private fun fetchDeviceIdFromSettings(): String? = try {
        Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )?.let { Utils.getUuidFromString(it) }
    } catch (e: Exception) {
        Utils.printError(e)
        null
    }


    private fun generateDeviceId(): String = UUID.randomUUID().toString()


    companion object {
        private const val STATISTICS_SHARED_PREF = "STATISTICS_SHARED_PREF"
        private const val DEVICE_ID = "DEVICE_ID"
    }
}
