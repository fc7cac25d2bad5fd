/*
 * Four theme variants: default or colored, each in light and dark.
 */
package com.norlenor.android.norlenor.ui.champTheme

sealed interface ChampThemeType {
    data object DefaultLight : ChampThemeType
    data object ColoredLight : ChampThemeType

    data object DefaultDark : ChampThemeType
    data object ColoredDark : ChampThemeType
}
