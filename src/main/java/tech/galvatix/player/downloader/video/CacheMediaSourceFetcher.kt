/*
 * Rebuilds a playable media source for content that already has a download request. It looks up
 * the stored request for a URI and decodes the JSON bytes attached to it into DownloadData. When
 * that data holds a license, it is wrapped as DownloadableDrmContent. A caller-supplied function
 * turns the content and license into a DRM session manager, and DownloadHelper combines the
 * request, the data source factory and that manager into the MediaSource.
 */
package tech.galvatix.player.downloader.video

import android.net.Uri
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.gson.Gson
import java.nio.charset.Charset
import tech.galvatix.player.downloader.video.model.DownloadData
import tech.galvatix.player.pub.provider.model.DownloadableDrmContent

class CacheMediaSourceFetcher constructor(
    private val gson: Gson,
    val videoDownloadTracker: VideoDownloadTracker,
    val cacheDataSourceFactory: DataSource.Factory,
) {
    fun getMediaSource(
        uri: Uri,
        getDrmSessionManagerFun:(DownloadableDrmContent?, String?) -> DrmSessionManager
    ): MediaSource? {
        // A null result means the tracker holds no request for this URI.
        val downloadRequest = videoDownloadTracker.getDownloadRequest(uri)
        // Decoding runs only when the request carries data bytes; otherwise downloadData stays
        // null.
        val downloadData = downloadRequest?.data?.let { getDownloadData(it) }

        // Either piece missing yields null instead of a media source.
        if (downloadRequest == null || downloadData == null) {
            return null
        }

        val downloadableDrmContent = downloadData.toDownloadableContent(downloadRequest.id, uri)
        // The content is null when the download has no license, so the function must accept a null
        // content and a null license and still return a manager.
        val drmSessionManager = getDrmSessionManagerFun(downloadableDrmContent, downloadData.license)

        // The media source reads through the injected data source factory, so playback gets
        // whatever that factory serves.
        return DownloadHelper.createMediaSource(
            downloadRequest,
            cacheDataSourceFactory,
            drmSessionManager
        )
    }

    /**
     * Bytes are read with the platform default charset; malformed JSON makes Gson throw rather
     * than return null.
     */
    fun getDownloadData(byteArray: ByteArray): DownloadData? {
        return gson.fromJson(
            String(byteArray, Charset.defaultCharset()),
            DownloadData::class.java
        )
    }

    /**
     * Only downloads that carry a license become DRM content; for example, data saved with license
     * null maps to null here.
     */
    fun DownloadData.toDownloadableContent(
        id: String,
        uri: Uri
    ): DownloadableDrmContent? {
        return when (license) {
            null -> null
            else -> getDownloadableDrmContent(this, id, uri)
        }
    }


    /**
     * The returned object copies the download fields once. A missing encryptType becomes an empty
     * string, and title stays writable from outside.
     */
    private fun getDownloadableDrmContent(
        downloadData: DownloadData,
        contentId: String,
        contentUri: Uri
    ) =
        object: DownloadableDrmContent {
            override val id: String = contentId
            override val uri: Uri = contentUri
            override var title: String? = downloadData.name
                public set
            override val drmLicenseUrl: String? = downloadData.licenseUrl
            override val encryptType: String = downloadData.encryptType ?: ""
            override val requestHeaders: Map<String,String>? = downloadData.requestHeaders
        }


}
