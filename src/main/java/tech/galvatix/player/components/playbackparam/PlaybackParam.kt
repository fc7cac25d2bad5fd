package tech.galvatix.player.components.playbackparam

/**
 * Holder of playback media params.
 */
data class PlaybackParam(
    val playbackId: Long,
    val contentId: String,
    val playbackLive: Boolean,
)
