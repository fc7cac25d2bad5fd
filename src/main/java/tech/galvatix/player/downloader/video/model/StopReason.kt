package tech.galvatix.player.downloader.video.model

/**
 * Marks Int types that carry one of the constants below.
 */
@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class StopReason {
    companion object {
        /** Download was stopped for no reason. */
        public const val NONE: Int = 0

        /** Download was stopped by the queue. */
        public const val QUEUE: Int = 1

        /** Download was stopped by the user. */
        public const val INITIALIZED_BY_USER: Int = 2

        /** Download was stopped by the limited connection. */
        public const val LIMITED_CONNECTION: Int = 3

        /** Download was stopped by the unavailable connection. */
        public const val NO_NETWORK: Int = 4
    }
}
