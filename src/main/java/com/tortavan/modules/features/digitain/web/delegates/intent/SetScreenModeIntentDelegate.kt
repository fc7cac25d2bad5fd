/*
 * Handles the SetScreenMode intent, but only while the state is DisplayWebApp; in any other state
 * the intent is dropped. The delegate either applies the requested mode through a message or, for
 * a back request outside full screen, navigates back instead.
 */
package com.tortavan.modules.features.digitain.web.delegates.intent

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.api.navigation.data.Router
import com.tortavan.modules.features.digitain.web.navigation.DigitainWebCommonNavigationEvent
import com.tortavan.modules.features.digitain.web.store.DigitainWebIntent
import com.tortavan.modules.features.digitain.web.store.DigitainWebMessage
import com.tortavan.modules.features.digitain.web.store.DigitainWebState
import com.tortavan.modules.features.digitain.web.store.data.ScreenMode
import kotlinx.coroutines.CoroutineScope

class SetScreenModeIntentDelegate(
    private val router: Router
) : IntentCoroutineExecutorDelegate<DigitainWebIntent, DigitainWebState, DigitainWebMessage, Nothing> {

    override fun canProcess(intent: DigitainWebIntent): Boolean =
        intent is DigitainWebIntent.SetScreenMode

    override suspend fun executeIntent(
        intent: DigitainWebIntent,
        executor: DelegationSuspendExecutor<DigitainWebIntent, *, DigitainWebState, DigitainWebMessage, Nothing>,
        scope: CoroutineScope,
    ) {
        if (canProcess(intent)) {
            // The state is read when the intent runs, so the branch below depends on the screen
            // mode at that time.
            val state = executor.state()
            if (state is DigitainWebState.DisplayWebApp) {
                intent as DigitainWebIntent.SetScreenMode
                // If the current mode is FULL_SCREEN and NORMAL_BACK is requested, NORMAL_BACK is
                // dispatched and full screen is left. If a normal mode is current and NORMAL_BACK
                // is requested, the router goes back and no message is sent. Any other requested
                // mode is always dispatched.
                when {
                    state.screenMode == ScreenMode.FULL_SCREEN
                            || intent.screenMode != ScreenMode.NORMAL_BACK ->
                        executor.dispatch(DigitainWebMessage.SetScreenMode(screenMode = intent.screenMode))
                    else -> router.navigate(DigitainWebCommonNavigationEvent.GoBack)
                }
            }
        }
    }
}
