/*
 * Screen state, which is either Loading or a displayed app with its screen mode and pending input
 * event.
 */
package com.tortavan.modules.features.digitain.web.store

import com.tortavan.modules.features.digitain.web.store.data.ScreenMode

sealed class DigitainWebState {
    data object Loading : DigitainWebState()

    data class DisplayWebApp(
        val webApp: DigitainWebApp,
        val screenMode: ScreenMode,
        val inputEvent: InputEvent?,
    ) : DigitainWebState() {
        /**
         * Set by the reducer: Close for NORMAL_BACK mode, and UpdateToken only with a non-blank
         * token.
         */
        sealed class InputEvent {
            data object Close : InputEvent()
            data class UpdateToken(val newToken: String) : InputEvent()
            data object InvalidateToken : InputEvent()
        }
    }
}
