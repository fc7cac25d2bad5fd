package tech.galvatix.player.downloader.pub.model

/**
 * Marks the kind of download behind an [OtherDownloadableContent].
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.TYPE)
annotation class DownloadImplType
