/*
 * Works out the next DigitainWebState from each store message as an MVIKotlin reducer. A reload
 * always gives a fresh DisplayWebApp in NORMAL_APP_LIST mode with no pending input event.
 * Screen-mode and token messages only change an app that is already displayed and leave any other
 * state, such as Loading, unchanged.
 */
package com.tortavan.modules.features.digitain.web.reducer

import com.arkivanov.mvikotlin.core.store.Reducer
import com.tortavan.modules.features.digitain.web.store.DigitainWebMessage
import com.tortavan.modules.features.digitain.web.store.DigitainWebState
import com.tortavan.modules.features.digitain.web.store.data.ScreenMode

internal class DigitainWebReducer : Reducer<DigitainWebState, DigitainWebMessage> {
    override fun DigitainWebState.reduce(msg: DigitainWebMessage): DigitainWebState {
        return when (msg) {
            is DigitainWebMessage.ReloadWebApp -> DigitainWebState.DisplayWebApp(
                webApp = msg.webApp,
                screenMode = ScreenMode.NORMAL_APP_LIST,
                inputEvent = null,
            )
            is DigitainWebMessage.SetScreenMode -> {
                // When no app is displayed yet, the message is dropped and the current state is
                // returned as is.
                val state = this as? DigitainWebState.DisplayWebApp ?: return this
                state.copy(
                    screenMode = msg.screenMode,
                    inputEvent = when (msg.screenMode) {
                        ScreenMode.FULL_SCREEN -> null
                        ScreenMode.NORMAL_APP_LIST -> null
                        // Only NORMAL_BACK queues a Close event; the other two modes clear any
                        // pending one.
                        ScreenMode.NORMAL_BACK -> DigitainWebState.DisplayWebApp.InputEvent.Close
                    },
                )
            }
            is DigitainWebMessage.UpdateToken -> {
                val state = this as? DigitainWebState.DisplayWebApp ?: return this
                // A null, empty or whitespace-only token, such as "  ", becomes InvalidateToken;
                // any other value is passed on in UpdateToken.
                state.copy(
                    inputEvent =
                        if (!msg.newToken.isNullOrBlank())
                            DigitainWebState.DisplayWebApp.InputEvent.UpdateToken(
                                newToken = msg.newToken
                            )
                        else
                            DigitainWebState.DisplayWebApp.InputEvent.InvalidateToken
                )
            }
        }
    }
}
