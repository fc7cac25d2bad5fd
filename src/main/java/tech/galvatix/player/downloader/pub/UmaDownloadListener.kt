package tech.galvatix.player.downloader.pub

import tech.galvatix.player.downloader.pub.model.DownloadInfo
import tech.galvatix.player.downloader.pub.model.DownloadableContent
import tech.galvatix.player.downloader.pub.model.QualitySize

interface UmaDownloadListener {
    /**
     * Both methods have empty default bodies, so implementers override only what they need.
     */
    fun onDownloadChange(download: DownloadInfo) {}

    /**
     * @param content the content whose byte sizes were requested
     * @param qualitySizes byte sizes per quality
     */
    fun onDownloadSizeFetched(content: DownloadableContent, qualitySizes: List<QualitySize>?) {}
}
