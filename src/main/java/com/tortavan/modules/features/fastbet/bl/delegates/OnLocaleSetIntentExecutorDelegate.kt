/*
 * Marks the fast-bet store's locale as set, once. The handler checks `isLocaleSet` in the current
 * state and, only if it is still false, dispatches `LocaleSet` on the default dispatcher. Later
 * `OnLocaleSet` intents then do nothing.
 */
package com.tortavan.modules.features.fastbet.bl.delegates

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore.Intent
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore.Label
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore.State
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStoreFactory.Message

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class OnLocaleSetIntentExecutorDelegate @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
) : IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {

    override fun canProcess(intent: Intent): Boolean =
        intent is Intent.OnLocaleSet

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope,
    ) {
        if (intent !is Intent.OnLocaleSet) return

        // This guard makes the intent idempotent: once the reducer has set `isLocaleSet`, repeated
        // `OnLocaleSet` intents dispatch nothing.
        if (executor.state().isLocaleSet) return

        // `withContext` suspends `executeIntent` until the dispatch on the default dispatcher has
        // returned.
        withContext(dispatchersProvider.default()) {
            executor.dispatch(Message.LocaleSet)
        }
    }
}
