/*
 * Collapses the app's color themes into the two module themes. The light variants, including
 * SINGLE, MULTI and MULTI_BRIGHT, map to ColoredLight, and the dark ones map to ColoredDark.
 */
package com.norlenor.android.norlenor.data

import com.tortavan.modules.celebrity.userinfo.data.api.model.UserSelectedTheme
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import javax.inject.Inject

class UserSelectedThemeMapper @Inject constructor() {
    fun map(appTheme: ApplicationColorTheme): UserSelectedTheme {
        // This when is an expression over an enum with no else branch. Any new
        // ApplicationColorTheme entry stops compilation until it is mapped here.
        return when (appTheme) {
            ApplicationColorTheme.SYSTEM_LIGHT,
            ApplicationColorTheme.LIGHT, ApplicationColorTheme.SINGLE, ApplicationColorTheme.MULTI, ApplicationColorTheme.MULTI_BRIGHT -> UserSelectedTheme.ColoredLight

            ApplicationColorTheme.SYSTEM_DARK,
            ApplicationColorTheme.DARK -> UserSelectedTheme.ColoredDark
        }
    }
}
