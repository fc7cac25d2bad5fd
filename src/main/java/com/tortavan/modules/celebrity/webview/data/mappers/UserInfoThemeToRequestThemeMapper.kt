/*
 * Converts the user's selected theme into a theme string, "night" for ColoredDark and "light" for
 * ColoredLight; the exhaustive when means any new theme value needs its own branch here.
 */
package com.tortavan.modules.celebrity.webview.data.mappers

import com.tortavan.modules.celebrity.userinfo.data.api.model.UserSelectedTheme
import javax.inject.Inject

internal class UserInfoThemeToRequestThemeMapper @Inject constructor() {
    fun map(theme: UserSelectedTheme) = when(theme) {
        UserSelectedTheme.ColoredDark -> "night"
        UserSelectedTheme.ColoredLight -> "light"
    }
}
