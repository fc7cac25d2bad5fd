/*
 * Picks an advert's media URL from a parsed Vast by following the first ad, its first inline, its
 * first creative and that creative's linear media files, then choosing an MP4 file by width. Any
 * missing step yields null. getAdvertCreativeUrl stores the width in a field that getMediaFile
 * later reads, so calls on one instance must not overlap.
 */
package tech.galvatix.player.components.advert.domain.interactor

import tech.galvatix.player.components.advert.domain.mapper.getFirstInline
import tech.galvatix.player.components.advert.domain.model.Creative
import tech.galvatix.player.components.advert.domain.model.MediaFile
import tech.galvatix.player.components.advert.domain.model.Vast

/**
 * Creative interactor. Used for getting url of creative.
 */
internal class CreativeInteractorImpl : CreativeInteractor {
  private var widthVideo = 0
  private var heightVideo = 0

  override fun getAdvertCreativeUrl(
    vast: Vast,
    width: Int,
    height: Int,
  ): String? {
    this.widthVideo = width
    this.heightVideo = height
    return vast.getFirstAd()?.getFirstInline()
      ?.creatives
      ?.let { getCreative(it) }
      ?.linear
      ?.mediaFiles
      ?.let { getMediaFile(it) }
      ?.url
  }

  private fun getCreative(creatives: List<Creative>): Creative? {
    return creatives.firstOrNull()
  }

  private fun getMediaFile(mediaFiles: List<MediaFile>): MediaFile? {
    val mp4Videos = mediaFiles
      .filter { it.type == TYPE_MP4 }
      .sortedBy { it.width }

    // Picks the narrowest MP4 strictly wider than the requested width, otherwise the widest. For
    // example, widths 640, 1280 and 1920 with width 1280 give 1920, and width 2000 gives 1920.
    return mp4Videos.firstOrNull { widthVideo < it.width } ?: mp4Videos.lastOrNull()
  }

  private companion object {
    private const val TYPE_MP4 = "video/mp4"
  }
}
