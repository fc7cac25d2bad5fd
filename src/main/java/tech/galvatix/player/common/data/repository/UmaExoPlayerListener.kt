/*
 * Player listener contract that holds playback state for UmaExoPlayer: the callback link, the
 * requested and last positions, playlist URIs and play-when-ready. UmaExoPlayer clears it before
 * each new preparation and releases it before releasing itself.
 */
package tech.galvatix.player.common.data.repository

import android.net.Uri
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.drm.DrmSession

interface UmaExoPlayerListener: Player.Listener {

    var umaExoPlayerCallback: UmaExoPlayerCallback?

    var requestedPosition: Long?

    val lastPosition: Long

    val mediaPlayListsUris: List<Uri>?

    val isPlayWhenReadyNow: Boolean

    fun release()
    fun clear()
    fun getChunkUrlById(chunkId: Int): String?
    fun onTrackChanged()

    companion object {
        // Wraps a DRM session exception with a fixed expiry message in a source-type
        // ExoPlaybackException.
        fun getDrmKeyExpiredException(): ExoPlaybackException = DrmSession.DrmSessionException(
            /* cause = */ Throwable("License validity has expired")
        ).let {
            ExoPlaybackException.createForSource(it)
        }

    }
}
