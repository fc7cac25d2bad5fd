package tech.galvatix.player.downloader.pub.model

import tech.galvatix.player.pub.model.Quality

/**
 * Summary quality information with byte size.
 */
class DownloadableQualityInfo constructor(
    val quality: Quality,
    val byteSize: Long
)
