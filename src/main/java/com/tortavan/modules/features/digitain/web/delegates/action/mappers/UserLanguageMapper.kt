package com.tortavan.modules.features.digitain.web.delegates.action.mappers

/**
 * Maps the user language code to the sports language id
 */
class UserLanguageMapper {

    fun map(userLanguage: String): String {
        // Unknown codes, including an empty one, fall back to "1", the same id as "en".
        return when (userLanguage) {
            "ru" -> "0"
            "en" -> "1"
            "kk" -> "20"
            "ky" -> "26"
            "uz" -> "25"
            else -> "1" // default
        }
    }
}
