/*
 * Supplies the generic updater with its state by converting the current store state through the
 * executor's toUpdateStrategyItemsListDomainState on each call.
 */
package com.pelrora.lineScoreboard.impl.domain.store

import com.pelrora.genericUpdaterItemsListDomain.result.UpdaterItemsListDomainState

internal class UpdaterItemsListStateFunction(
    private val executor: LineScoreboardOutcomesExecutor,
    private val getState: () -> LineScoreboardStore.State
) : () -> UpdaterItemsListDomainState {
    override fun invoke(): UpdaterItemsListDomainState {
        return with(executor) { getState.invoke().toUpdateStrategyItemsListDomainState() }
    }
}
