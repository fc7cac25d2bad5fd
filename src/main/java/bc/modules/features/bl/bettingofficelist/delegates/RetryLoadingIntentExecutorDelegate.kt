/*
 * Restarts data loading when the user asks to retry. The executor is handed to the injected
 * LoadDataSharedDelegate, which does the actual loading. This delegate only routes the
 * RetryLoading intent to it.
 */
package bc.modules.features.bl.bettingofficelist.delegates

import bc.core.api.mvi.domain.delegate.DelegationSuspendExecutor
import bc.core.api.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStore.Intent
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStore.Label
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStore.State
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStoreFactory.Message
import kotlinx.coroutines.CoroutineScope
import me.tatarka.inject.annotations.Inject

class RetryLoadingIntentExecutorDelegate @Inject constructor(
    private val loadDataSharedDelegate: LoadDataSharedDelegate
) : IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {

    override fun canProcess(intent: Intent): Boolean = intent is Intent.RetryLoading

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope
    ) {
        // This guard smart-casts the intent, and intents of any other type return without starting
        // a load.
        if (intent !is Intent.RetryLoading) return

        // executeIntent returns only after load returns, and the scope parameter is not used.
        loadDataSharedDelegate.load(executor)
    }
}
