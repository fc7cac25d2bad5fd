package tech.galvatix.player.pub.model

/**
 * @property DASH контент типа DASH
 * @property HLS контент типа HLS
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.TYPE)
annotation class UmaContentType {
    /**
     * The numbers are not in declaration order and 3 is skipped. Callers compare raw ints, so keep
     * each constant's value when renumbering or adding types.
     */
    companion object {
        /**
         * Контент типа DASH
         */
        const val DASH = 0

        /**
         * Контент типа HLS
         */
        const val HLS = 2

        /**
         * Контент типа Smooth Stream
         */
        const val SS = 1

        /**
         * Контент другого типа.
         */
        const val OTHER = 4
    }
}
