/*
 * Handles the LoadWebApp action by dispatching a ReloadWebApp message. The message carries the
 * requested app, the token currently in storage and a mapped locale. The same scope and executor
 * are then passed to the shared token delegate. The message is dispatched before that call, so the
 * web app state is set before token observation is requested.
 */
package com.tortavan.modules.features.digitain.web.delegates.action

import com.tortavan.modules.features.digitain.web.store.DigitainWebState
import bc.core.network.ObserveTokenStorage
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.features.digitain.web.delegates.action.mappers.UserLanguageMapper
import com.tortavan.modules.features.digitain.web.delegates.shared.ObserveTokenSharedDelegate
import com.tortavan.modules.features.digitain.web.store.DigitainWebAction
import com.tortavan.modules.features.digitain.web.store.DigitainWebApp
import com.tortavan.modules.features.digitain.web.store.DigitainWebMessage
import kotlinx.coroutines.CoroutineScope

class LoadWebAppActionDelegate(
    private val tokenStorage: ObserveTokenStorage,
    private val sharedTokenDelegate: ObserveTokenSharedDelegate,
    private val userLanguageMapper: UserLanguageMapper
) : ActionCoroutineExecutorDelegate<DigitainWebAction, DigitainWebState, DigitainWebMessage, Nothing> {

    override fun canProcess(action: DigitainWebAction): Boolean =
        action is DigitainWebAction.LoadWebApp

    override suspend fun executeAction(
        action: DigitainWebAction,
        executor: DelegationSuspendExecutor<*, DigitainWebAction, DigitainWebState, DigitainWebMessage, Nothing>,
        scope: CoroutineScope
    ) {
        // Checking canProcess again makes this method do nothing for any other action, and it
        // makes sure the cast below cannot fail.
        if (canProcess(action)) {
            action as DigitainWebAction.LoadWebApp
            // The token is read once, at dispatch time. The locale comes from UserLanguageMapper,
            // so "kk" becomes "20" and any code not in its list falls back to "1".
            executor.dispatch(
                DigitainWebMessage.ReloadWebApp(
                    webApp = DigitainWebApp(
                        app = action.webAppType,
                        token = tokenStorage.token,
                        userLocale = userLanguageMapper.map(action.userLanguage)
                    )
                )
            )
            // This call runs after the dispatch and receives the caller's scope and executor
            // unchanged.
            sharedTokenDelegate.observeToken(
                scope = scope,
                executor = executor
            )
        }
    }
}
