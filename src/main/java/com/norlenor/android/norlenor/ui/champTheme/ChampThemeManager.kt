/*
 * Resolves a ChampThemeType to a ChampTheme. Base creates all four themes once and returns the
 * same instance for a given type on every call.
 */
package com.norlenor.android.norlenor.ui.champTheme

interface ChampThemeManager {
    fun getEventTheme(type: ChampThemeType): ChampTheme

    class Base() : ChampThemeManager {
        private val defaultEventThemeLight = ChampThemeDefaultLight()
        private val defaultEventThemeDark = ChampThemeDefaultDark()
        private val coloredEventThemeLight = ChampThemeColoredLight()
        private val coloredEventThemeDark = ChampThemeColoredDark()

        override fun getEventTheme(type: ChampThemeType): ChampTheme {
            // The when covers every case of the sealed ChampThemeType, so adding a new type fails
            // compilation until it gets a branch here.
            return when (type) {
                ChampThemeType.DefaultLight -> defaultEventThemeLight
                ChampThemeType.ColoredLight -> coloredEventThemeLight
                ChampThemeType.DefaultDark -> defaultEventThemeDark
                ChampThemeType.ColoredDark -> coloredEventThemeDark
            }
        }
    }
}
