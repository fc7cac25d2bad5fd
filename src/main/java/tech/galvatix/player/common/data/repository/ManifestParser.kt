/*
 * Extracts two values from whatever manifest object it is given: a list of media playlist URIs and
 * a last chunk time. The constructor decides by runtime type. Anything that is neither an HLS nor
 * a DASH manifest, including null, leaves both properties null.
 */
package tech.galvatix.player.common.data.repository

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import com.google.android.exoplayer2.source.hls.HlsManifest
import tech.galvatix.player.common.domain.content.UmaExoPlayerUtils

class ManifestParser(manifest: Any?) {

    var mediaPlayListUris: List<Uri>? = null
        private set
    var lastChunkTime: Long? = null
        private set

    init {
        when (manifest) {
            is HlsManifest -> {
                parseHlsManifest(manifest)
            }
            is DashManifest -> {
                parseDashManifest(manifest)
            }
        }
    }

    private fun parseHlsManifest(manifest: HlsManifest) {
        mediaPlayListUris = manifest.masterPlaylist.mediaPlaylistUrls
        // The chunk time is read from the tags of the media playlist, while the URIs come from the
        // master playlist.
        lastChunkTime = UmaExoPlayerUtils.getChunkLoadTime(manifest.mediaPlaylist.tags)
    }

    private fun parseDashManifest(manifest: DashManifest) {
        // Only the first period and its first video adaptation set are used, and each
        // representation's base URL becomes one URI. With no periods or no video adaptation set,
        // the result is null.
        mediaPlayListUris = (0 until manifest.periodCount)
            .map { manifest.getPeriod(it) }
            .firstOrNull()?.adaptationSets
            ?.firstOrNull { it.type == C.TRACK_TYPE_VIDEO }
            ?.representations
            ?.map { Uri.parse(it.baseUrl) }
        // For DASH the current time is used as the last chunk time.
        lastChunkTime = System.currentTimeMillis()
    }
}
