/*
 * Toggles a city between expanded and collapsed when its header is clicked. canProcess accepts
 * only ExpandClicked, and executeIntent reads expandedCityIds from the current store state. It
 * then dispatches the opposite message, so the reducer, not this class, changes the state.
 */
package bc.modules.features.bl.bettingofficelist.delegates

import bc.core.api.mvi.domain.delegate.DelegationSuspendExecutor
import bc.core.api.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStore
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStoreFactory
import kotlinx.coroutines.CoroutineScope
import me.tatarka.inject.annotations.Inject

@Inject
class ExpandClickedIntentExecutorDelegate :
    IntentCoroutineExecutorDelegate<
            BettingOfficeListStore.Intent,
            BettingOfficeListStore.State,
            BettingOfficeListStoreFactory.Message,
            BettingOfficeListStore.Label
            > {

    // Returns true only for ExpandClicked intents.
    override fun canProcess(intent: BettingOfficeListStore.Intent): Boolean =
        intent is BettingOfficeListStore.Intent.ExpandClicked

    override suspend fun executeIntent(
        intent: BettingOfficeListStore.Intent,
        executor: DelegationSuspendExecutor<
                BettingOfficeListStore.Intent,
                *,
                BettingOfficeListStore.State,
                BettingOfficeListStoreFactory.Message,
                BettingOfficeListStore.Label
                >,
        scope: CoroutineScope
    ) {
        // Repeats the canProcess check so intent is smart-cast to ExpandClicked. Any other intent
        // does nothing.
        if (intent is BettingOfficeListStore.Intent.ExpandClicked) {
            // Reads the state at call time. If expandedCityIds holds "A", a click on "A"
            // dispatches CollapseCity and a click on "B" dispatches ExpandCity.
            val isExpanded = executor.state().expandedCityIds.any { it == intent.cityId }
            if (isExpanded) {
                executor.dispatch(BettingOfficeListStoreFactory.Message.CollapseCity(intent.cityId))
            } else {
                executor.dispatch(BettingOfficeListStoreFactory.Message.ExpandCity(intent.cityId))
            }
        }
    }
}
