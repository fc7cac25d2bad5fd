/*
 * Collects player and device values into one key-to-text map and fills "{{key}}" placeholders in
 * statistic URL and body templates with them. Device values go into the map once, when the object
 * is built. Callers set the public fields, and updateParamMap copies them into the map;
 * getResolvedPairUrlAndBody does this on every call before resolving. updatePlaybackId and
 * updatePlaybackChained write their own keys directly, so those keys appear only after they are
 * first called, and random numbers and the playback state are computed afresh at each resolution.
 */
package tech.galvatix.player.components.templateparam

import android.content.Context
import android.os.Build
import androidx.collection.ArrayMap
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Locale
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import tech.galvatix.player.components.statistic.domain.model.Stat
import tech.galvatix.player.components.statistic.utils.StatUtils
import tech.galvatix.player.pub.view.UmaPlayerState

/**
 * Params for replacing placeholders in statistics link template.
 */
class TemplateParams(context: Context, deviceId: String, isMobile: Boolean) {

    // IMPLICITLY INITIALIZED PROPERTIES ===============================================================================
    /**
     * Enabled audio state.
     */
    var isMutedWhenStart: Boolean? = null

    /**
     * Autostart state.
     */
    var isPlayWhenReady: Boolean? = null

    /**
     * Playlist URL.
     */
    var playListUrl: String? = null

    /**
     * Viewer id.
     */
    var viewerId: Int? = null

    /**
     * Video id.
     */
    var videoId: String? = null

    /**
     * Video type.
     */
    var isLive: Boolean? = null

    /**
     * Profile.
     */
    var profile: String? = null

    /**
     * Current video bitrate.
     */
    var bitrate: Int? = null

    /**
     * Current network bandwidth.
     */
    var bandwidth: Long? = null

    /**
     * Playback position on the stream.
     */
    var playbackPositionS: Long? = null

    /**
     * Frame timestamp.
     */
    var fts: Long? = null

    /**
     * Current UTC time.
     */
    var vts: Long? = null

    /**
     * Chunk list URL.
     */
    var chunkListUrl: String? = null

    /**
     * Related pair of template string and it's value.
     */
    private val paramMap: ArrayMap<String, String?> = ArrayMap()

    // FIELDS ==========================================================================================================
    /**
     * State for playback.
     */
    var playbackState: UmaPlayerState = UmaPlayerState()

    /**
     * Playback subtitles.
     */
    var playbackSubs: String? = null

    /**
     * Referer.
     */
    var referer: String? = StatUtils.getReferer(context)
    // END FIELDS ======================================================================================================

    /**
     * Initialize map with common values
     */
    init {
        // UUID and device_id carry the same deviceId, while GUID is a new random UUID per
        // instance, so it stays fixed for this object but differs between instances.
        paramMap[UUID] = deviceId
        paramMap[GUID] = java.util.UUID.randomUUID().toString()
        paramMap[DVTP] = DVTP_VALUE
        paramMap[DEVICE_ID] = deviceId
        paramMap[PLAYER_VERSION] = "3.6.0.1"
        // Example: a mobile device on SDK 33 gives "a_33", a non-mobile one "aTV_33".
        paramMap[ENV_SOFTWARE_VERSION] = "${if (isMobile) "a" else "aTV"}_${Build.VERSION.SDK_INT}"
    }

    /**
     * Update map with actual player values.
     */
    fun updateParamMap() {
        // All writes below happen while holding the monitor of paramMap.
        synchronized(paramMap) {
            paramMap.apply {
                // Nullable fields are turned into text with toString, so a null field is stored as
                // the text "null" rather than left out.
                put(PLAYBACK_LIVE, (isLive).toString())
                // Only isLive == true picks the live value "1"; false and null both give "2".
                put(VIDEO_TYPE, if (isLive == true) TYPE_LIVE_VALUE else TYPE_VOD_VALUE)
                // Position is sent only when isLive is exactly false, by integer division: 125999
                // becomes "125", and a null position counts as 0. Live or unknown streams get an
                // empty string.
                put(PLAYBACK_POSITION_S, if (isLive == false) ((playbackPositionS ?: 0L) / 1000L).toString() else "")
                put(VIEWER, viewerId.toString())
                put(VIDEO_ID, videoId)
                put(FRAME_TIME_STAMP, fts.toString())
                // Both playback.position and fts take the frame timestamp.
                put(PLAYBACK_POSITION, fts.toString())
                put(VISION_TIME_STAMP, vts.toString())
                put(DOCUMENT_URL, DOCUMENT_URL_VALUE)
                put(PLAYLIST_URL, playListUrl)
                put(PLAYBACK_AUTO_START, isPlayWhenReady.toString())
                put(PLAYBACK_MUTED, isMutedWhenStart.toString())
                put(PLAYBACK_STATE, getPlayerState())
                put(PLAYBACK_CHUNK_LIST_URL, chunkListUrl)
                put(PLAYBACK_BITRATE, bitrate.toString())
                put(PLAYBACK_BANDWIDTH, bandwidth.toString())
                // Stored as null so the keys exist in the map; getResolvedString generates these
                // numbers itself on each call.
                put(RANDOM_NUMBER_1_9, null)
                put(RANDOM_INT, null)
                put(PROFILE, profile)
                put(DOCUMENT_REFERRER, referer)
                put(PLAYBACK_SUBS, playbackSubs)
            }
        }
    }

    /**
     * Get [Pair] of resolved url and resolved body for api calls.
     */
    fun getResolvedPairUrlAndBody(umaStat: Stat): Pair<String, String?> {
        // Refreshes the map first, so values set on the fields since the last call are used.
        updateParamMap()
        // All spaces are stripped from both templates, and a missing template becomes empty before
        // resolution.
        val url = umaStat.urlTemplate?.replace(" ", "") ?: ""
        val postBody = umaStat.body?.replace(" ", "") ?: ""
        // The method name is compared case-insensitively with "get". A GET yields a URL whose
        // URL-like values are percent-encoded and no body; any other method yields an unencoded
        // URL plus a resolved body.
        return when (umaStat.method.lowercase(Locale.ROOT)) {
            GET -> getResolvedString(url, true).run { Pair(this, null) }
            else -> Pair(getResolvedString(url), getResolvedString(postBody))
        }
    }

    /**
     * Update playbackId in map with actual player value.
     */
    fun updatePlaybackId(playbackId: Long) {
        // Written straight into the map, so the value lasts until the next call; updateParamMap
        // does not touch this key.
        paramMap.apply {
            put(PLAYBACK_ID, playbackId.toString())
        }
    }

    /**
     * Update playbackChainedValue in map with actual player value.
     */
    fun updatePlaybackChained(isFinished: Boolean) {
        paramMap.apply {
            // The stored value is the negation: updatePlaybackChained(false) stores "true" and
            // updatePlaybackChained(true) stores "false".
            put(PLAYBACK_CHAINED, (!isFinished).toString())
        }
    }

    /**
     * replace template placeholders with related values and empty all remaining
     *
     * @return resolved template string
     */
    fun getResolvedString(templateStr: String, isShielding: Boolean = false): String {
        var s = templateStr
        // Each map key is wrapped as "{{key}}" and every occurrence is replaced. Entries whose
        // value is null are skipped, except the random and state keys, which always produce a
        // value.
        paramMap.forEach { entry ->
            val key = "{{${entry.key}}}"
            val value = when (entry.key) {
                RANDOM_NUMBER_1_9 -> getRandom(1, 9)
                RANDOM_INT -> getRandom(0, Int.MAX_VALUE)
                PLAYBACK_STATE -> getPlayerState()

                else -> entry.value?.let {
                    if (URL_REGEX.matches(it) && isShielding) shieldUrl(it)
                    else it
                }
            } ?: return@forEach

            s = s.replace(key, value)
        }

        // Placeholders still left, such as one for a key not in the map or with a null value, are
        // removed; e.g. "a={{viewer}}&b={{x}}" with viewer 7 gives "a=7&b=".
        return s.replace(VALUE_PLACEHOLDER_REGEX, "")
    }

    /**
     * Get random number between [from] and [to].
     */
    private fun getRandom(from: Int, to: Int): String {
        // Both bounds are inclusive, so getRandom(1, 9) can return 1 or 9.
        return (from..to).random().toString()
    }

    /**
     * Shield url for http request.
     */
    private fun shieldUrl(value: String): String {
        // Uses form encoding with UTF-8, so a space in a value becomes "+".
        return URLEncoder.encode(value, StandardCharsets.UTF_8.name())
    }

    /**
     * Maps player state flags to the statistic state value.
     */
    private fun getPlayerState(): @PlayerStateForStatistic String {
        return when {
            // Flags are tested in this order and the first set one wins; e.g. with 64 and 4096
            // both set the result is "playing". With none of the tested flags set it is "paused".
            playbackState.get(64) -> PLAYING_STATE
            playbackState.get(256) || playbackState.get(1024) -> REBUFFERING_STATE
            playbackState.get(4096) -> FINISH_STATE
            else -> PAUSE_STATE
        }
    }

    companion object {
        internal val URL_REGEX = Regex("[\\w]+://[\\w]+.*")
        /**
         * Matches a run enclosed by "{{" and "}}"; getResolvedString deletes each match.
         */
        internal val VALUE_PLACEHOLDER_REGEX = Regex("\\{{2}[^{{2}]+\\}{2}")

        /**
         * Source retention on a type target, so the marker only labels the return type of
         * getPlayerState and has no runtime effect.
         */
        @Retention(AnnotationRetention.SOURCE)
        @Target(AnnotationTarget.TYPE)
        annotation class PlayerStateForStatistic

        private const val ADVERT = "advert"
        /**
         * Compared against the lowercased Stat method.
         */
        private const val GET = "get"

        private const val FINISH_STATE = "finished"
        private const val PAUSE_STATE = "paused"
        private const val REBUFFERING_STATE = "rebuffering"
        private const val PLAYING_STATE = "playing"

        // ---  Params ---
        private const val PLAYER_VERSION = "player_version"
        private const val VISION_TIME_STAMP = "vision_time_stamp"
        private const val UUID = "UUID"
        private const val GUID = "GUID"
        private const val DVTP = "dvtp"
        private const val DVTP_VALUE = "3"
        private const val DEVICE_ID = "device_id"
        private const val ENV_SOFTWARE_VERSION = "env.software_version"

        private const val COUNTERS_DELTA_REBUFFERING_COUNT = "counters.delta.rebuffering.count"
        private const val COUNTERS_DELTA_REBUFFERING_DURATION_S = "counters.delta.rebuffering.duration_s"
        private const val COUNTERS_DELTA_PLAYBACK_DURATION_S = "counters.delta.playback.duration_s"
        private const val COUNTERS_DELTA_BITRATE_CHANGE_UP_COUNT = "counters.delta.bitrate_change.up_count"
        private const val COUNTERS_DELTA_BITRATE_CHANGE_DOWN_COUNT = "counters.delta.bitrate_change.down_count"
        private const val COUNTERS_DELTA_SEEK_COUNT = "counters.delta.seek.count"
        private const val COUNTERS_TOTAL_PLAYBACK_DURATION_S = "counters.total.playback.duration_s"
        private const val COUNTERS_TOTAL_PLAYBACK_DURATION_RATION = "counters.total.playback.duration_ratio"

        private const val PLAYBACK_LIVE = "playback.live"
        private const val PLAYBACK_POSITION = "playback.position"
        private const val PLAYBACK_POSITION_S = "playback.position_s"
        private const val VIEWER = "viewer"
        private const val VIDEO_ID = "video_id"
        private const val FRAME_TIME_STAMP = "fts"
        private const val DOCUMENT_URL = "document_url"
        private const val DOCUMENT_URL_VALUE = ""
        private const val PLAYLIST_URL = "playlist_url"
        private const val PLAYBACK_AUTO_START = "playback.autostart"
        private const val PLAYBACK_MUTED = "playback.muted"
        private const val PLAYBACK_STATE = "playback.state"
        private const val PLAYBACK_CHUNK_LIST_URL = "playback.chunklist_url"
        private const val PLAYBACK_BANDWIDTH = "playback.bandwidth_kbps"
        private const val PLAYBACK_BITRATE = "playback.bitrate_kbps"
        private const val RANDOM_NUMBER_1_9 = "random_number"
        private const val RANDOM_INT = "random_int"

        private const val STUB_TYPE = "stub.type"
        private const val STUB_ID = "stub.id"
        private const val STUB_STATE = "stub.state"

        private const val VIDEO_TYPE = "video_type"
        /**
         * Values written under video_type by updateParamMap.
         */
        private const val TYPE_VOD_VALUE = "2"
        private const val TYPE_LIVE_VALUE = "1"
        private const val PLAYBACK_CHAINED = "playback.chained"
        private const val PLAYBACK_ID = "playback_id"
        private const val PROFILE = "profile"
        private const val DOCUMENT_REFERRER = "document_referer"
        private const val PLAYBACK_SUBS = "playback.subs"
    }
}
