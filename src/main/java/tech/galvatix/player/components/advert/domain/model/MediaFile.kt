package tech.galvatix.player.components.advert.domain.model

/**
 * Contains the data for the video delivered to the media player.
 *
 * @property [id] Identifier of the media file
 * @property [delivery] The delivery method (progressive or streaming)
 * @property [type] The type of the file, indicating the format (MIME-type)
 * @property [width] Width dimension of the media file in pixels
 * @property [height] Height dimension of the media file in pixels
 * @property [bitrate]  The file's encoding rate in Kbps
 * @property [minBitrate] Minimum bitrate for the delivery of the media file using streaming only
 * @property [maxBitrate] Maximum bitrate for the delivery of the media file using streaming only
 * @property [url] Fully qualified URL to a media file
 */
class MediaFile internal constructor(
    val id: String?,
    val delivery: String,
    val type: String,
    val width: Int,
    val height: Int,
    val bitrate: Int?,
    val minBitrate: Int?,
    val maxBitrate: Int?,
    val scalable: Boolean?,
    val maintainAspectRatio: Boolean?,
    val codec: String?,
    val apiFramework: String?,
    val url: String,
)
