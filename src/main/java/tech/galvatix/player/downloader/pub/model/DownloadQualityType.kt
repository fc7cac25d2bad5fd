package tech.galvatix.player.downloader.pub.model

/**
 * Marks a quality type of a download (the QualityType values).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.TYPE)
annotation class DownloadQualityType
