/*
 * Maps each colour-theme choice to a label resource, a scheme name string and an AppCompatDelegate
 * night mode. The two SYSTEM entries share one label, and each repeats the scheme name and night
 * mode of its fixed counterpart.
 */
package com.norlenor.android.norlenor.dataClasses.locale

import androidx.appcompat.app.AppCompatDelegate
import com.norlenor.android.norlenor.R

enum class ApplicationColorTheme : ICurrentApplicationColorTheme {

    LIGHT {
        override val nameResId: Int = R.string.settings_change_color_theme_multi_bright
        override val colorSchemeApiName: String = "light"
        override val themeMode: Int = AppCompatDelegate.MODE_NIGHT_NO
    },

    DARK {
        override val nameResId: Int = R.string.settings_change_color_theme_dark
        override val colorSchemeApiName: String = "night"
        override val themeMode: Int = AppCompatDelegate.MODE_NIGHT_YES
    },

    /**
     * Same scheme name and night mode as LIGHT, and only the label differs, so compare entries
     * rather than themeMode to tell a system choice from a fixed one.
     */
    SYSTEM_LIGHT {
        override val nameResId: Int = R.string.settings_change_color_theme_system
        override val colorSchemeApiName: String = "light"
        override val themeMode: Int = AppCompatDelegate.MODE_NIGHT_NO
    },

    SYSTEM_DARK {
        override val nameResId: Int = R.string.settings_change_color_theme_system
        override val colorSchemeApiName: String = "night"
        override val themeMode: Int = AppCompatDelegate.MODE_NIGHT_YES
    }
}
