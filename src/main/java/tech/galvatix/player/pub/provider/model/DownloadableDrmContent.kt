package tech.galvatix.player.pub.provider.model

import android.net.Uri

import tech.galvatix.player.downloader.pub.model.DownloadableContent

/**
 * Provides all DRM-protected video content related info that are necessary for media playback
 */
interface DownloadableDrmContent : DownloadableContent {

    /**
     * Stream URI
     */
    val uri: Uri

    /**
     * Stream name
     */
    val title: String?

    /**
     * The protection scheme type to use for DRM.
     */
    val encryptType: String

    /**
     * The URL to use for obtaining DRM keys
     */
    val drmLicenseUrl: String?

    /**
     * HTTP request headers used with DRM license url
     */
    val requestHeaders: Map<String, String>?
}
