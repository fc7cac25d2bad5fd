package tech.galvatix.player.components.advert.data.raw_model

/**
 * Типизация рекламных роликов согласно VAST
 */
@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AdvertType {
    /**
     * These are plain strings for typing adverts; the annotation itself has no members.
     */
    companion object {

        /**
         * Рекламный ролик в начале видеоплеера
         */
        const val PREROLL = "preroll"

        /**
         * Рекламный ролик в конце видеоплеера
         */
        const val POSTROLL = "postroll"

        /**
         * Рекламный ролик в середине видеоплеера
         */
        const val MIDROLL = "midroll"
    }
}
