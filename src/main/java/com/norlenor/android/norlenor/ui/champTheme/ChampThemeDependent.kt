/*
 * Chooses the championship theme from the user's settings held in LoginController.
 * LegacyEventThemeDependent reads the app colour theme to decide between light and dark, then the
 * event colour theme to decide between default and coloured. It then fetches the matching theme
 * from a ChampThemeManager.Base instance that it creates for itself.
 */
package com.norlenor.android.norlenor.ui.champTheme

import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationEventColorTheme
import com.norlenor.android.norlenor.singletones.LoginController

interface ChampThemeDependent {
    fun getChampTheme(): ChampTheme

    class LegacyEventThemeDependent: ChampThemeDependent {
        private val champThemeManager: ChampThemeManager = ChampThemeManager.Base()
        private fun getLightColorTheme(eventColorTheme: ApplicationEventColorTheme): ChampTheme {
            return when(eventColorTheme) {
                ApplicationEventColorTheme.DEFAULT -> champThemeManager.getEventTheme(ChampThemeType.DefaultLight)
                ApplicationEventColorTheme.COLORED -> champThemeManager.getEventTheme(ChampThemeType.ColoredLight)
            }
        }
        private fun getDarkColorTheme(eventColorTheme: ApplicationEventColorTheme): ChampTheme {
            return when(eventColorTheme) {
                ApplicationEventColorTheme.DEFAULT -> champThemeManager.getEventTheme(ChampThemeType.DefaultDark)
                ApplicationEventColorTheme.COLORED -> champThemeManager.getEventTheme(ChampThemeType.ColoredDark)
            }
        }

        /**
         * Both settings are read on every call, so a change in LoginController shows up on the
         * next call. Example: MULTI with COLORED gives ColoredLight, and SYSTEM_DARK with DEFAULT
         * gives DefaultDark.
         */
        override fun getChampTheme(): ChampTheme {
            val colorTheme = LoginController.colorTheme
            val colorThemeEvent = LoginController.colorThemeEvent
            // This when has no else branch, so any new ApplicationColorTheme value must be added
            // to one of the branches before the code compiles.
            return when(colorTheme){
                ApplicationColorTheme.SYSTEM_LIGHT, ApplicationColorTheme.LIGHT, ApplicationColorTheme.SINGLE, ApplicationColorTheme.MULTI, ApplicationColorTheme.MULTI_BRIGHT -> {
                    getLightColorTheme(colorThemeEvent)
                }
                ApplicationColorTheme.SYSTEM_DARK, ApplicationColorTheme.DARK -> {
                    getDarkColorTheme(colorThemeEvent)
                }
            }
        }
    }
}
