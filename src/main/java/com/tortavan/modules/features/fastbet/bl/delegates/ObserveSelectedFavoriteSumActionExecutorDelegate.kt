/*
 * Keeps the fast-bet settings store informed of the selected favorite sum. For
 * Action.ObserveSelectedFavoriteSum, executeAction collects the repository's sum flow and
 * dispatches Message.UpdateFavoriteSum for each non-null sum. Other actions are refused by
 * canProcess and ignored by the cast guard.
 */
package com.tortavan.modules.features.fastbet.bl.delegates

import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore.Label
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore.State
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStoreFactory.Action
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStoreFactory.Message
import com.tortavan.modules.features.fastbet.data.FastBetRepository
import kotlinx.coroutines.CoroutineScope
import me.tatarka.inject.annotations.Inject

class ObserveSelectedFavoriteSumActionExecutorDelegate @Inject constructor(
    private val repository: FastBetRepository
) : ActionCoroutineExecutorDelegate<Action, State, Message, Label> {

    override fun canProcess(action: Action): Boolean {
        return action is Action.ObserveSelectedFavoriteSum
    }

    override suspend fun executeAction(
        action: Action,
        executor: DelegationSuspendExecutor<*, Action, State, Message, Label>,
        scope: CoroutineScope
    ) {
        // as? binds tighter than ?:, so this reads as (action as?
        // Action.ObserveSelectedFavoriteSum) ?: return, and any non-matching action ends the call.
        action as? Action.ObserveSelectedFavoriteSum ?: return

        repository.observeSelectedFavoriteSum()
            .collect { sum ->
                sum ?: return@collect
                Message.UpdateFavoriteSum(sum)
                    .let { executor.dispatch(it) }
            }
    }

}
