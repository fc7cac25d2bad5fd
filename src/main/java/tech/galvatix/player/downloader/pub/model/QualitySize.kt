package tech.galvatix.player.downloader.pub.model

/**
 * Byte size of the [qualityType].
 */
class QualitySize constructor(
    val qualityType: @DownloadQualityType Int,
    val byteSize: Long
)
