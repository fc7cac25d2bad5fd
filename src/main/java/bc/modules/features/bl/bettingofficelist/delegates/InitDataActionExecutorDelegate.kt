/*
 * Starts the first load of the office list when the store receives the InitData action. canProcess
 * accepts only that action, and executeAction passes the executor to LoadDataSharedDelegate. That
 * delegate dispatches the loading, success and failure messages.
 */
package bc.modules.features.bl.bettingofficelist.delegates

import bc.core.api.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import bc.core.api.mvi.domain.delegate.DelegationSuspendExecutor
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStore
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStoreFactory
import kotlinx.coroutines.CoroutineScope
import me.tatarka.inject.annotations.Inject

@Inject
class InitDataActionExecutorDelegate(
    private val loadDataSharedDelegate: LoadDataSharedDelegate
) :
    ActionCoroutineExecutorDelegate<
            BettingOfficeListStoreFactory.Action,
            BettingOfficeListStore.State,
            BettingOfficeListStoreFactory.Message,
            BettingOfficeListStore.Label
            > {

    override fun canProcess(action: BettingOfficeListStoreFactory.Action): Boolean =
        action is BettingOfficeListStoreFactory.Action.InitData

    override suspend fun executeAction(
        action: BettingOfficeListStoreFactory.Action,
        executor: DelegationSuspendExecutor<
                *, BettingOfficeListStoreFactory.Action,
                BettingOfficeListStore.State,
                BettingOfficeListStoreFactory.Message,
                BettingOfficeListStore.Label
                >,
        scope: CoroutineScope
    ) {
        // Narrows action to InitData, so any other action passed in is ignored.
        if (action is BettingOfficeListStoreFactory.Action.InitData) {
            // Suspends until the repository call finishes and its result message has been
            // dispatched.
            loadDataSharedDelegate.load(executor)
        }
    }
}
