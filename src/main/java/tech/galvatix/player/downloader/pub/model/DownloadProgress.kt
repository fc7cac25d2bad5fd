package tech.galvatix.player.downloader.pub.model

/**
 * Marks a download progress in percent, from 0 to 100.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER)
annotation class DownloadProgress
