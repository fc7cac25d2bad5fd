/*
 * Places a bet at once on the MakeBetImmediately intent. It does so only when the store state
 * holds settings, those settings do not ask for confirmation, and no bet request has been made
 * yet. The request itself runs in MakeBetSharedDelegate on the default dispatcher, which gets the
 * executor and the caller's scope.
 */
package com.tortavan.modules.features.fastbet.bl.delegates

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStoreFactory
import com.tortavan.modules.features.fastbet.bl.delegates.shared.MakeBetSharedDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import javax.inject.Inject

class MakeBetImmediatelyIntentExecutorDelegate @Inject constructor(
    private val makeBetSharedDelegate: MakeBetSharedDelegate,
    private val dispatchersProvider: DispatchersProvider
) : IntentCoroutineExecutorDelegate<MakeFastBetStore.Intent, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label> {

    override suspend fun executeIntent(
        intent: MakeFastBetStore.Intent,
        executor: DelegationSuspendExecutor<MakeFastBetStore.Intent, *, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>,
        scope: CoroutineScope
    ) = Unit.also {
        if (intent !is MakeFastBetStore.Intent.MakeBetImmediately) return@also

        // If no settings are loaded, the intent is dropped.
        val settings = (executor.state().data.settings ?: return@also)

        // If shouldConfirm is true, nothing happens. If it is false but
        // makeBetRequestedAtLeastOnce is true, nothing happens either. Only when both are false is
        // the bet made. This delegate never sets that flag itself.
        if (!settings.shouldConfirm &&
            !(executor.state().makeBetRequestedAtLeastOnce)
        ) {
            // withContext suspends executeIntent until makeBet returns, so handling the intent
            // ends only after the bet call finishes.
            withContext(dispatchersProvider.default()) {
                makeBetSharedDelegate.makeBet(executor, scope)
            }
        }
    }

    /**
     * This accepts only MakeBetImmediately, the same type the guard at the top of executeIntent
     * lets through.
     */
    override fun canProcess(intent: MakeFastBetStore.Intent): Boolean =
        intent is MakeFastBetStore.Intent.MakeBetImmediately
}
