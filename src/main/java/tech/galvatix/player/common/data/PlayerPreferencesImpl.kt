/*
 * Stores the player's settings in a private SharedPreferences file and keeps each value in a
 * nullable field after the first read. Getters return the cached field or load it from the
 * preferences and cache it. Setters write the new value and then clear that field, so the next get
 * loads it again. Three setters write with commit() in a background IO coroutine; the other two
 * use apply().
 */
package tech.galvatix.player.common.data

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import tech.galvatix.player.common.domain.PlayerPreferences
import tech.galvatix.player.components.captions.Caption
import tech.galvatix.player.downloader.getDefaultDownloadFolder

/**
 * The constructor is private, so instances come only from newInstance.
 */
class PlayerPreferencesImpl private constructor(private val context: Context) : PlayerPreferences {

    private val preferences = context.applicationContext.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    /**
     * SupervisorJob lets one failed write end without cancelling the scope for later writes.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * A null cache field means the value has not been loaded yet.
     */
    private var cachedIsCaptionBackgroundEnable: Boolean? = null
    private var cachedDeviceId: String? = null
    private var cachedHasBigFullscreenDelay: Boolean? = null
    private var cachedDownloadFolder: File? = null
    private var cachedActiveCaption: Caption? = null

    override var isCaptionBackgroundEnable: Boolean
        get() = cachedIsCaptionBackgroundEnable
            ?: preferences.getBoolean(IS_CAPTION_BACKGROUND_ENABLED, false).also { cachedIsCaptionBackgroundEnable = it }
        set(value) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the caller's thread never blocks on disk. Clearing the cache makes
            // the next get read from the preferences again instead of serving the old value.
            preferences.edit().putBoolean(IS_CAPTION_BACKGROUND_ENABLED, value).apply()
            cachedIsCaptionBackgroundEnable = null
        }

    override var deviceId: String?
        get() = cachedDeviceId ?: preferences.getString(DEVICE_ID, null)?.also { cachedDeviceId = it }
        set(value) {
            // Passing null to putString removes the key.
            preferences.edit().putString(DEVICE_ID, value).apply()
            cachedDeviceId = null
        }

    override var hasBigFullscreenDelay: Boolean
        get() = cachedHasBigFullscreenDelay
            ?: preferences.getBoolean(HAS_BIG_FULLSCREEN_DELAY, false).also { cachedHasBigFullscreenDelay = it }
        set(value) {
            // commit() writes to disk synchronously, so it runs on the IO dispatcher rather than
            // the caller's thread.
            ioScope.launch { preferences.edit().putBoolean(HAS_BIG_FULLSCREEN_DELAY, value).commit() }
            cachedHasBigFullscreenDelay = null
        }

    /**
     * With no saved path, the getter returns and caches the default folder but does not store it
     * in the preferences.
     */
    override var downloadFolder: File
        get() = cachedDownloadFolder
            ?: (preferences.getString(DOWNLOAD_FOLDER, null)
                ?.let(::File)
                ?: context.getDefaultDownloadFolder())
                .also { cachedDownloadFolder = it }

        set(value) {
            ioScope.launch {
                preferences.edit().putString(DOWNLOAD_FOLDER, value.absolutePath).commit()
            }
            cachedDownloadFolder = null
        }

    /**
     * Only the caption title is saved, and the getter builds a Caption from that title alone.
     */
    override var activeCaption: Caption?
        get() = cachedActiveCaption
            ?: preferences.getString(ACTIVE_CAPTION_TITLE, null)
                ?.run(::Caption)
                .also { cachedActiveCaption = it }

        set(value) {
            ioScope.launch {
                preferences.edit().putString(ACTIVE_CAPTION_TITLE, value?.title).commit()
            }
            cachedActiveCaption = null
        }

    companion object {
        /**
         * Each call creates a separate instance with its own caches and scope.
         */
        fun newInstance(context: Context): PlayerPreferences = PlayerPreferencesImpl(context)

        /**
         * Renaming this file name or any key below makes values saved under the old name
         * unreadable.
         */
        private const val NAME = "UMA_PLAYER_PREFERENCES"

        private const val IS_CAPTION_BACKGROUND_ENABLED = "IS_CAPTION_BACKGROUND_ENABLED"

        private const val DEVICE_ID = "DEVICE_ID"

        private const val HAS_BIG_FULLSCREEN_DELAY = "HAS_BIG_FULLSCREEN_DELAY"

        private const val DOWNLOAD_FOLDER = "DOWNLOAD_FOLDER"

        private const val ACTIVE_CAPTION_TITLE = "ACTIVE_CAPTION_TITLE"
    }
}
