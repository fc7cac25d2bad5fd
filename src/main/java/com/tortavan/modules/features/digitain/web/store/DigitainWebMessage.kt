/*
 * Messages the reducer applies; SetScreenMode and UpdateToken take effect only after ReloadWebApp
 * has put the state into DisplayWebApp.
 */
package com.tortavan.modules.features.digitain.web.store

import com.tortavan.modules.features.digitain.web.store.data.ScreenMode

sealed interface DigitainWebMessage {
    data class ReloadWebApp(
        val webApp: DigitainWebApp,
    ) : DigitainWebMessage

    data class UpdateToken(
        val newToken: String?,
    ) : DigitainWebMessage

    data class SetScreenMode(
        val screenMode: ScreenMode,
    ) : DigitainWebMessage
}
