/*
 * Picks which localized Language entry to show by matching entries against the device's preferred
 * locales, expressed as three-letter ISO language codes.
 */
package tech.galvatix.player.uma.data.repository

import androidx.core.os.LocaleListCompat
import tech.galvatix.player.uma.domain.model.lockscreen.Language

object ParserUtils {

    fun bestLanguage(languages: List<Language>?): Language? {
        val systemLocales = iso6393Locales
        // Falls back to the first entry when none match, and null or empty input yields null.
        return languages?.find { systemLocales.contains(it.lang) }
                ?: languages?.firstOrNull()
    }

    private val iso6393Locales: List<String>
        get() {
            val result = mutableListOf<String>()
            val locales = LocaleListCompat.getDefault()
            for (index in 0 until locales.size()) {
                locales[index]?.isO3Language?.let(result::add)
            }
            return result
        }
}
