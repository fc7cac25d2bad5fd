/*
 * Extends VideoPlayerData with details of one load: its task id, bytes loaded, duration, DataSpec,
 * response headers and the playlist or chunk URI. The base fields pass straight through.
 * ExoPlaybackExceptionWithPlayerData puts this object's toString into its message.
 */
package com.norlenor.android.norlenor.base.utils.videoPlayer.videoplayerlogging

import android.net.Uri
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.google.android.exoplayer2.upstream.DataSpec

class ExoPlayerData(
    val loadTaskId: Long,
    val bytesLoaded: Long,
    val loadDurationMs: Long,
    val dataSpec: DataSpec,
    val responseHeaders: Map<String, List<String>>,
    val playlistOrChunkUri: Uri,
    fullscreenVideo: String,
    videoUrl: String?,
    unplayableVideoUrl: String?,
    currentSystemGmtTime: String,
    currentSystemLocalTime: String,
    currentPlayerItem: LineResultsEventsDataObject?,
) : VideoPlayerData(
    fullscreenVideo,
    videoUrl,
    unplayableVideoUrl,
    currentSystemGmtTime,
    currentSystemLocalTime,
    currentPlayerItem,
) {
    /**
     * Prints the load fields one per line, then appends the base toString, so both field sets form
     * a single block.
     */
    override fun toString() =
        "loadTaskId=$loadTaskId\n" +
        "bytesLoaded=$bytesLoaded\n" +
        "loadDurationMs=$loadDurationMs\n" +
        "dataSpec=$dataSpec\n" +
        "responseHeaders=$responseHeaders\n" +
        "playlistOrChunkUri=$playlistOrChunkUri\n" +
        super.toString()
}
