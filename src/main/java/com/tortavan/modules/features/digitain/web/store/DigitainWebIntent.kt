/*
 * Requests sent into the store: change the screen mode, refresh the token, or authenticate the
 * user.
 */
package com.tortavan.modules.features.digitain.web.store

import com.tortavan.modules.features.digitain.web.store.data.ScreenMode

sealed interface DigitainWebIntent {
    data class SetScreenMode(
        val screenMode: ScreenMode,
    ) : DigitainWebIntent

    data object RefreshToken : DigitainWebIntent

    data object AuthUser : DigitainWebIntent
}
