/*
 * Lists the two selectable themes, colored light and colored dark, as data objects.
 */
package com.tortavan.modules.celebrity.userinfo.data.api.model

sealed interface UserSelectedTheme {
    data object ColoredLight: UserSelectedTheme
    data object ColoredDark: UserSelectedTheme
}
