/*
 * Declares the one identity that all downloadable content shares.
 */
package tech.galvatix.player.downloader.pub.model

/**
 * Content that can be downloaded, known by its [id].
 */
interface DownloadableContent {
    val id: String
}
