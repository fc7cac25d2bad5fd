package tech.galvatix.player.downloader.pub

/**
 * Kept at runtime and applied to types, so Int values can be marked as download states.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER)
annotation class DownloadState {
    companion object {
        /**
         * Values are fixed Ints; code that stores or compares them relies on these exact numbers.
         */
        const val QUEUED: Int = 0

        /**
         * The download is stopped.
         */
        const val STOPPED: Int = 1

        const val DOWNLOADING: Int = 2

        /**
         * The download is completed.
         */
        const val COMPLETED: Int = 3

        /**
         * The download failed.
         */
        const val FAILED: Int = 4

        /**
         * The download is being removed.
         */
        const val REMOVING: Int = 5
    }
}
