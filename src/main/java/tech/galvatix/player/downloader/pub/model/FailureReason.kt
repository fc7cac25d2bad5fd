package tech.galvatix.player.downloader.pub.model

/**
 * Reasons for failure loading video.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.TYPE)
annotation class FailureReason {

    /**
     * These codes travel as plain Int values, for example in failureReason, which DownloadedInfo
     * always sets to NONE. Stored or parcelled values keep their meaning only while each number
     * stays bound to the same reason, so new reasons should take new numbers instead of reusing or
     * reordering existing ones.
     */
    companion object {
        /**
         * Action not executed.
         */
        const val NONE = 0

        /**
         * The downloading failed for an unknown reason.
         */
        const val UNKNOWN = 1

        /**
         * The downloading failed for an exception.
         */
        const val EXCEPTION = 2

        /**
         * An error reported by the player.
         */
        const val UMA_ERROR = 3

        /**
         * The connection was lost
         */
        const val CONNECTION_LOST = 4

        /**
         * There isn't enough free space to finish the download.
         */
        const val NOT_ENOUGH_SPACE = 5

        /**
         * A drm library failed during license loading.
         */
        const val LICENSE_LOAD_ERROR = 6

        /**
         * Provided drm scheme is not supported
         */
        const val UNSUPPORTED_DRM_SCHEME = 7

        /**
         * Provided unknown download type
         */
        const val INCORRECT_DOWNLOAD_TYPE = 8

        /**
         * The WRITE_EXTERNAL_STORAGE permission was denied.
         */
        const val WRITE_STORAGE_PERMISSION_DENIED = 9

        /**
         * Only Drm and uma are supported
         */
        const val ONLY_DRM_AND_UMA = 10
    }
}
