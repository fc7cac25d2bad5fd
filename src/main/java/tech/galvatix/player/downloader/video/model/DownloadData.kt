/*
 * Holds the metadata attached to a video download: queue grouping, license and thumbnail details,
 * request headers, raw bytes and quality type.
 */
package tech.galvatix.player.downloader.video.model

data class DownloadData(
    val name: String?,
    val queueIndex: Int,
    val queueId: String?,
    val license: String?,
    val thumbUrl: String?,
    val licenseUrl: String?,
    val licenseFoulDate: Long?,
    val requestHeaders: Map<String, String>?,
    val encryptType: String?,
    val data: ByteArray?,
    val qualityType: Int?
)
