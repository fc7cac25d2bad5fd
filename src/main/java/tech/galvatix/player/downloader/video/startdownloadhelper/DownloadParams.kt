/*
 * Holds the inputs for one download or size request, built with the nested Builder, whose setters
 * each return the builder so calls can be chained. The private constructor copies every builder
 * value. The listener, addDownload and queueInfo properties are assigned only when the builder
 * holds a non-null value. The content must be set before build(), because the constructor reads
 * the builder's lateinit content whether or not it was set.
 */
package tech.galvatix.player.downloader.video.startdownloadhelper

import com.google.android.exoplayer2.offline.DownloadRequest
import tech.galvatix.player.downloader.model.QueueInfo
import tech.galvatix.player.downloader.pub.UmaDownloadListener
import tech.galvatix.player.pub.provider.model.DownloadableDrmContent

class DownloadParams {
    val videoDownloadableContent: DownloadableDrmContent
    val licenseInfo: LicenseInfo?
    val qualityType: Int?
    val thumbUrl: String?
    val data: ByteArray?

    lateinit var listener: UmaDownloadListener
    lateinit var addDownload: ((DownloadRequest, Int) -> Unit)
    lateinit var queueInfo: QueueInfo

    private constructor(builder: Builder) {
        videoDownloadableContent = builder.videoDownloadableContent
        licenseInfo = builder.licenseInfo
        qualityType = builder.qualityType
        thumbUrl = builder.thumbUrl
        data = builder.data
        // An unset builder value leaves the matching property uninitialized rather than null, so
        // the first read of it throws UninitializedPropertyAccessException.
        builder.listener?.let { listener = it }
        builder.addDownload?.let { addDownload = it }
        builder.queueInfo?.let { queueInfo = it }
    }

    class Builder {
        lateinit var videoDownloadableContent: DownloadableDrmContent
        var listener: UmaDownloadListener? = null
        var licenseInfo: LicenseInfo? = null
        var thumbUrl: String? = null
        var data: ByteArray? = null
        /**
         * A null quality type makes GetSizeHelper report sizes for every fetched quality instead
         * of a single selected one.
         */
        var qualityType: Int? = null
        var addDownload: ((DownloadRequest, Int) -> Unit)? = null
        var queueInfo: QueueInfo? = null

        fun setVideoDownloadableContent(content: DownloadableDrmContent) = this.also {
            this.videoDownloadableContent = content
        }

        fun setAddDownload(addDownload: (DownloadRequest, Int) -> Unit) = this.also {
            this.addDownload = addDownload
        }

        fun setListener(listener: UmaDownloadListener) = this.also {
            this.listener = listener
        }

        /**
         * These setters accept null, so a caller can clear a value that was set earlier.
         */
        fun setLicenseInfo(licenseInfo: LicenseInfo?) = this.also {
            this.licenseInfo = licenseInfo
        }

        fun setQueueInfo(queueInfo: QueueInfo) = this.also {
            this.queueInfo = queueInfo
        }

        fun setQualityType(qualityType: Int?) = this.also {
            this.qualityType = qualityType
        }

        fun setThumbUrl(thumbUrl: String?) = this.also {
            this.thumbUrl = thumbUrl
        }

        fun setData(data: ByteArray?) = this.also {
            this.data = data
        }

        fun build() = DownloadParams(this)
    }
}
