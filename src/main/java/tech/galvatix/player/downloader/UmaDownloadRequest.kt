/*
 * Describes one download request. A builder collects the contents plus optional data, headers,
 * notification, queue id, quality and thumbnail, and the request copies them once when it is
 * constructed, filling in defaults for the queue id and quality.
 */
package tech.galvatix.player.downloader

import android.app.Notification
import android.util.ArrayMap

import java.util.UUID

import tech.galvatix.player.downloader.pub.model.DownloadableContent

class UmaDownloadRequest(builder: Builder) {

    val data: ByteArray? = builder.data
    val headers: ArrayMap<String, String>? = builder.headers
    val contents: Collection<DownloadableContent> = builder.contents
    val notification: Notification? = builder.notification
    /**
     * With no queue id set, every build call makes a fresh random UUID, so two requests built from
     * one builder get different ids.
     */
    val queueId: String = builder.queueId ?: UUID.randomUUID().toString()
    /**
     * Quality falls back to 6 when it is unset or set to null.
     */
    val qualityType: Int = builder.qualityType ?: 6
    /**
     * The only property that can still change after build.
     */
    var thumbUrl: String? = builder.thumbUrl

    class Builder {
        var data: ByteArray? = null
        var headers: ArrayMap<String, String>? = null
        var queueId: String? = null
        var notification: Notification? = null
        var qualityType: Int? = null
        var thumbUrl: String? = null
        val contents: Collection<DownloadableContent>

        /**
         * A single content is wrapped in a one-element list.
         */
        constructor(content: DownloadableContent) {
            this.contents = arrayListOf(content)
        }

        /**
         * The collection is kept by reference, not copied, so later changes to it appear in every
         * request built from this builder.
         */
        constructor(contents: Collection<DownloadableContent>) {
            this.contents = contents
        }

        fun setHeaders(headers: ArrayMap<String, String>?): Builder {
            this.headers = headers
            return this
        }

        fun setQualityType(qualityType: Int?): Builder {
            this.qualityType = qualityType
            return this
        }

        fun setNotification(notification: Notification?): Builder {
            this.notification = notification
            return this
        }

        fun setThumbUrl(thumbUrl: String?): Builder {
            this.thumbUrl = thumbUrl
            return this
        }

        fun setQueueId(queueId: String?): Builder {
            this.queueId = queueId
            return this
        }

        fun setData(data: ByteArray?): Builder {
            this.data = data
            return this
        }

        fun build(): UmaDownloadRequest {
            return UmaDownloadRequest(this)
        }
    }
}
