/*
 * Maps a creative's linear part into UI models: one MP4 media file sized for the player, plus its
 * tracking events.
 */
package tech.galvatix.player.components.advert.domain.mapper

import tech.galvatix.player.components.advert.domain.model.Creative
import tech.galvatix.player.components.advert.presentation.model.UiMediaFile
import tech.galvatix.player.components.advert.presentation.model.UiTrackingEvent

private const val TYPE_MP4 = "video/mp4"

internal fun Creative.getUiMediaFile(widthVideo: Int, timeout: Double): UiMediaFile? {
    val mp4Files = linear.mediaFiles
        .filter { it.type == TYPE_MP4 }
        .sortedBy { it.width }
    // Picks the narrowest MP4 at least as wide as the player, otherwise the widest one. For widths
    // 480, 720 and 1080: widthVideo 800 gives 1080, 1200 gives 1080, and 0 gives 480. Returns null
    // when there is no MP4.
    val mediaFile = mp4Files
        .firstOrNull { it.width >= widthVideo }
        ?: mp4Files.lastOrNull()
        ?: return null

    // The timeout is multiplied by 1000 and truncated, so 2.5 becomes 2500.
    return UiMediaFile(
        duration = linear.duration,
        url = mediaFile.url,
        timeout = (timeout * 1000).toInt()
    )
}

internal fun Creative.getUiTrackingEvents(): List<UiTrackingEvent>? = linear.trackingEvents?.map {
    UiTrackingEvent(
        event = it.event,
        url = it.url
    )
}
