/*
 * Implements UmaDownloader by passing almost every call to an injected VideoDownloadTracker.
 * Construction sets up a DownloadComponent for the given folder, saves the folder in preferences,
 * publishes the component through DownloaderComponentHolder, injects this object's fields, and
 * only then applies allowWan. Lookups by content or id try the tracker's id and URI queries, in an
 * order that depends on the content type.
 */
package tech.galvatix.player.downloader

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.database.DatabaseIOException

import java.io.File

import javax.inject.Inject

import tech.galvatix.player.common.data.ConnectManager
import tech.galvatix.player.common.data.PlayerPreferencesImpl
import tech.galvatix.player.downloader.di.DownloadComponent
import tech.galvatix.player.downloader.pub.UmaDownloadListener
import tech.galvatix.player.downloader.pub.UmaDownloader
import tech.galvatix.player.downloader.pub.model.DownloadInfo
import tech.galvatix.player.downloader.pub.model.DownloadableContent
import tech.galvatix.player.downloader.video.VideoDownloadTracker
import tech.galvatix.player.pub.provider.model.DownloadableDrmContent
import tech.galvatix.player.pub.provider.model.UmaInputContent

/**
 * The implementation of the [UmaDownloader].
 */
class UmaDownloaderImpl(
        context: Context, downloadFolder: File, allowWan: Boolean
) : UmaDownloader {

    /**
     * Runs before the allowWan property initializer. inject must come before the allowWan
     * assignment because the setter uses connectManager, which would otherwise throw
     * UninitializedPropertyAccessException. The later initializer at the allowWan property writes
     * the backing field directly and does not call the setter again.
     */
    private val downloadComponent: DownloadComponent =
        DownloadComponent.init(context, downloadFolder).also {
            PlayerPreferencesImpl.newInstance(context).downloadFolder = downloadFolder
            DownloaderComponentHolder.downloadComponent = it
            it.inject(this)
            this.allowWan = allowWan
        }

    @set:Inject
    lateinit var connectManager: ConnectManager

    @set:Inject
    lateinit var videoDownloadTracker: VideoDownloadTracker

    @set:Inject
    lateinit var downloadFilePath: String

    override val downloadsPath get() = downloadFilePath

    override fun addCallback(listenerUma: UmaDownloadListener) {
        videoDownloadTracker.addListener(listenerUma)
    }

    override fun removeCallback(listenerUma: UmaDownloadListener) {
        videoDownloadTracker.removeListener(listenerUma)
    }

    override fun getDownloads(): List<DownloadInfo> {
        return videoDownloadTracker.getAllDownloadsInfo()
    }

    /**
     * DRM content is looked up first by its URI and then by its id. Content of any other type
     * gives null.
     */
    override fun getDownload(content: DownloadableContent): DownloadInfo? {
        return when (content) {
            is UmaInputContent -> getDownload(content.id)
            is DownloadableDrmContent -> getDownloadByUri(content.uri) ?: getDownload(content.id)
            else -> null
        }
    }

    /**
     * If the id query finds nothing, the same string is parsed as a Uri and tried against the URI
     * query.
     */
    override fun getDownload(id: String): DownloadInfo? {
        return getDownloadById(id) ?: getDownloadByUri(Uri.parse(id))
    }

    /**
     * Every branch stops by id, so the type check does not change the result.
     */
    override fun stop(content: DownloadableContent) {
        when (content) {
            is UmaInputContent -> stop(content.id)
            is DownloadableDrmContent -> stop(content.id)
            else -> stop(content.id)
        }
    }

    override fun stop(id: String) {
        videoDownloadTracker.stop(id)
    }

    override fun resume(content: DownloadableContent) {
        when (content) {
            is UmaInputContent -> resume(content.id)
            is DownloadableDrmContent -> resume(content.id)
            else -> resume(content.id)
        }
    }

    override fun resume(id: String) {
        videoDownloadTracker.resume(id)
    }

    override fun deleteDownloads() {
        videoDownloadTracker.deleteDownloads()
    }

    /**
     * Content that is neither UmaInputContent nor DownloadableDrmContent is ignored here, while
     * stop and resume still act on it by id.
     */
    override fun delete(content: DownloadableContent) {
        when (content) {
            is UmaInputContent -> videoDownloadTracker.delete(content)
            is DownloadableDrmContent -> videoDownloadTracker.delete(content)
        }
    }

    override fun delete(id: String) {
        videoDownloadTracker.delete(id)
    }

    /**
     * Content of any other type reports false.
     */
    override fun isDownloaded(content: DownloadableContent): Boolean {
        return when (content) {
            is UmaInputContent -> videoDownloadTracker.isDownloaded(content)
            is DownloadableDrmContent -> videoDownloadTracker.isDownloaded(content)
            else -> false
        }
    }

    /**
     * Each content is toggled separately, along with its position in the list and the whole
     * request.
     */
    override fun download(umaDownloadRequest: UmaDownloadRequest) {
        umaDownloadRequest.contents.withIndex().forEach { (index, content) ->
            videoDownloadTracker.toggleDownload(content, umaDownloadRequest, index)
        }
    }

    override fun requestByteSize(content: DownloadableContent, qualityType: Int?) {
        videoDownloadTracker.requestByteSize(content, qualityType)
    }

    /**
     * Declares the tracker's DatabaseIOException so Java callers see it as checked.
     */
    @Throws(DatabaseIOException::class)
    override fun updateDownloadData(id: String, data: ByteArray) {
        videoDownloadTracker.updateDownloadData(id, data)
    }

    /**
     * Disabling WAN registers the connectivity receivers, and enabling it unregisters them. The
     * tracker is updated only once it has been injected.
     */
    override var allowWan: Boolean = allowWan
        set(value) {
            field = value
            if (::videoDownloadTracker.isInitialized) videoDownloadTracker.allowWan = value
            if (value) {
                connectManager.unregisterReceivers()
            } else {
                connectManager.registerReceivers()
            }
        }

    private fun getDownloadByUri(uri: Uri): DownloadInfo? {
        return videoDownloadTracker.getDownloadInfo(uri)
    }

    private fun getDownloadById(id: String): DownloadInfo? {
        return videoDownloadTracker.getDownloadInfo(id)
    }

}
