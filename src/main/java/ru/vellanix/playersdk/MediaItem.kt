package ru.vellanix.playersdk

import android.net.Uri

/**
 * What a [Player] plays: the stream address, and whether it is a live stream.
 */
data class MediaItem(
    val uri: Uri,
    val isLive: Boolean = false
)
