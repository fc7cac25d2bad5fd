package tech.galvatix.player.downloader.video.startdownloadhelper

import tech.galvatix.player.pub.provider.model.DownloadableDrmContent

/**
 * Each callback receives the DRM content being downloaded, so the listener can tell which item
 * failed.
 */
interface StartDownloadListener {

    /**
     * Fired when license for content cannot be loaded.
     *
     * @param downloadableDrmContent Content for what license loading has failed.
     */
    fun onLicenseLoadError(downloadableDrmContent: DownloadableDrmContent)

    /**
     * Fired when incorrect downloadable type passed to
     * [BaseDownloadHelper].
     */
    fun onIncorrectDownloadType(downloadableContent: DownloadableDrmContent)

    /**
     * Fired when unexpected error occurred.
     */
    fun onUnexpectedError(downloadableContent: DownloadableDrmContent)
}
