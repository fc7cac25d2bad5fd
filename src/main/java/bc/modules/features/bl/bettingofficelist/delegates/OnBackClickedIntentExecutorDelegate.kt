/*
 * Turns a back click into a one-off NavigateBack label for the store's observers. No message is
 * dispatched, so the state stays unchanged. canProcess accepts only OnBackClicked, and
 * executeIntent publishes the label.
 */
package bc.modules.features.bl.bettingofficelist.delegates

import bc.core.api.mvi.domain.delegate.DelegationSuspendExecutor
import bc.core.api.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStore
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStoreFactory
import kotlinx.coroutines.CoroutineScope
import me.tatarka.inject.annotations.Inject

@Inject
class OnBackClickedIntentExecutorDelegate :
    IntentCoroutineExecutorDelegate<
        BettingOfficeListStore.Intent,
        BettingOfficeListStore.State,
        BettingOfficeListStoreFactory.Message,
        BettingOfficeListStore.Label
    > {

    // Returns true only for OnBackClicked.
    override fun canProcess(intent: BettingOfficeListStore.Intent): Boolean =
        intent is BettingOfficeListStore.Intent.OnBackClicked

    override suspend fun executeIntent(
        intent: BettingOfficeListStore.Intent,
        executor: DelegationSuspendExecutor<
            BettingOfficeListStore.Intent, *,
            BettingOfficeListStore.State,
            BettingOfficeListStoreFactory.Message,
            BettingOfficeListStore.Label
        >,
        scope: CoroutineScope
    ) {
        // Narrows the intent, so any other intent publishes nothing.
        if (intent is BettingOfficeListStore.Intent.OnBackClicked) {
            // Published as a label rather than reduced into state, so navigation happens once as a
            // side effect.
            executor.publish(BettingOfficeListStore.Label.NavigateBack)
        }
    }
}
