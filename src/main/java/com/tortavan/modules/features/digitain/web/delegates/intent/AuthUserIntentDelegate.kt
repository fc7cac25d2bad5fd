/*
 * Handles the AuthUser intent by switching the screen mode back to the normal app list and then
 * asking the router to open the login flow.
 */
package com.tortavan.modules.features.digitain.web.delegates.intent

import com.tortavan.modules.features.digitain.web.store.DigitainWebState
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.api.navigation.data.Router
import com.tortavan.modules.features.digitain.web.navigation.DigitainWebCommonNavigationEvent
import com.tortavan.modules.features.digitain.web.store.DigitainWebIntent
import com.tortavan.modules.features.digitain.web.store.DigitainWebMessage
import com.tortavan.modules.features.digitain.web.store.data.ScreenMode
import kotlinx.coroutines.CoroutineScope

class AuthUserIntentDelegate(
    private val router: Router
) : IntentCoroutineExecutorDelegate<DigitainWebIntent, DigitainWebState, DigitainWebMessage, Nothing> {

    override fun canProcess(intent: DigitainWebIntent): Boolean =
        intent is DigitainWebIntent.AuthUser

    override suspend fun executeIntent(
        intent: DigitainWebIntent,
        executor: DelegationSuspendExecutor<DigitainWebIntent, *, DigitainWebState, DigitainWebMessage, Nothing>,
        scope: CoroutineScope,
    ) {
        // Every other intent type is ignored here, so this delegate can be offered any intent
        // without side effects.
        if (canProcess(intent)) {
            // The mode message is dispatched before navigating, so the state already shows the app
            // list when the login event is sent.
            executor.dispatch(DigitainWebMessage.SetScreenMode(ScreenMode.NORMAL_APP_LIST))
            router.navigate(DigitainWebCommonNavigationEvent.LoginUser)
        }
    }
}
