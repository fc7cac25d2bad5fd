/*
 * Holds the string values of the supported VAST extension types, and isSupportedExtensionsType
 * checks whether a given type string is one of them.
 */
package tech.galvatix.player.components.advert.domain.model

/** Supported types of VAST extensions */
@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ExtensionsType {
    companion object {
        const val SKIP_AD = "skipAd"
        const val IS_CLICKABLE = "isClickable"
        const val LINK_TXT = "linkTxt"
        const val ADD_CLICK = "addClick"
        const val CONTROLS = "controls"
        const val SKIP_TIME = "skipTime"
        const val SKIP_TIME_2 = "skipTime2"

        /** Is supported Extension types String value. */
        fun isSupportedExtensionsType(extensionsType: String?): Boolean =
            when (extensionsType) {
                // The comparison is exact and case-sensitive, so null or any other string, such as
                // "SkipAd", returns false.
                SKIP_AD,
                IS_CLICKABLE,
                LINK_TXT,
                ADD_CLICK,
                CONTROLS,
                SKIP_TIME_2,
                SKIP_TIME,
                -> true

                else -> false
            }
    }
}
