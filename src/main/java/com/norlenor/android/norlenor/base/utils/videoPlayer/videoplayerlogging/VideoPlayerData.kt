/*
 * Holds the common snapshot sent with player errors: fullscreenVideo, the video and unplayable
 * URLs, preformatted GMT and local times, and the current item. ExoPlayerData extends it.
 */
package com.norlenor.android.norlenor.base.utils.videoPlayer.videoplayerlogging

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject

open class VideoPlayerData(
    val fullscreenVideo: String,
    val videoUrl: String?,
    val unplayableVideoUrl: String?,
    val currentSystemGmtTime: String,
    val currentSystemLocalTime: String,
    val currentPlayerItem: LineResultsEventsDataObject?,
) {
    /**
     * Each field goes on its own line with no trailing newline, and null values print as null.
     */
    override fun toString() =
        "fullscreenVideo=$fullscreenVideo\n" +
        "videoUrl=$videoUrl\n" +
        "unplayableVideoUrl=$unplayableVideoUrl\n" +
        "currentSystemGmtTime=$currentSystemGmtTime\n" +
        "currentSystemLocalTime=$currentSystemLocalTime\n" +
        "currentPlayerItem=$currentPlayerItem"
}
