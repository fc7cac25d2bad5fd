/*
 * Describes each language by a tag, a numeric code, a display name and a flag drawable. Display
 * names are read from getLocaleViewNames by position, RU through KG taking indexes 0 to 4. That
 * list must therefore keep this order and hold at least five names.
 */
package com.norlenor.android.norlenor.dataClasses.locale

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.dataClasses.getLocaleViewNames

enum class ApplicationLocale : ICurrentApplicationLocale {

    RU {
        override val localeName = "ru"
        override val localeCode = 0
        override val viewName = getLocaleViewNames()[0]
        override val imageResource = R.drawable.ic_side_navigation_flag_ru
    },

    EN {
        override val localeName = "en"
        override val localeCode = 1
        override val viewName = getLocaleViewNames()[1]
        override val imageResource = R.drawable.ic_side_navigation_flag_en
    },

    KZ {
        // The tag kk differs from the entry name KZ, as ky does for KG, so use localeName rather
        // than name wherever a language tag is needed.
        override val localeName = "kk"
        // Codes are not consecutive (0, 1, 20, 25, 26), so look entries up by localeCode, not by
        // ordinal.
        override val localeCode = 20
        override val viewName = getLocaleViewNames()[2]
        override val imageResource = R.drawable.ic_side_navigation_flag_kz
    },

    UZ {
        override val localeName = "uz"
        override val localeCode = 25
        override val viewName = getLocaleViewNames()[3]
        override val imageResource = R.drawable.ic_side_navigation_flag_uz
    },

    KG {
        override val localeName = "ky"
        override val localeCode = 26
        override val viewName = getLocaleViewNames()[4]
        override val imageResource = R.drawable.ic_side_navigation_flag_kg
    },
}

/**
 * The languages the settings offer, in the order they are listed.
 */
fun getApplicationLocaleList(): List<ApplicationLocale> = ApplicationLocale.entries
