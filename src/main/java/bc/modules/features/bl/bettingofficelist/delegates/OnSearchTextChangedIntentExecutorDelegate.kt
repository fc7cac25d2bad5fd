/*
 * Turns each search text change into a FilterByCityName message, so the filtering itself happens
 * in the reducer. This delegate reads no state and publishes no label.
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

class OnSearchTextChangedIntentExecutorDelegate @Inject constructor() :
    IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {

    override fun canProcess(intent: Intent): Boolean = intent is Intent.OnSearchTextChanged

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope
    ) {
        // This guard smart-casts the intent, and any other intent type returns, matching
        // canProcess.
        if (intent !is Intent.OnSearchTextChanged) return

        // The text is passed on exactly as received, with no trimming, blank check or debouncing
        // here.
        executor.dispatch(Message.FilterByCityName(intent.searchText))
    }
}
