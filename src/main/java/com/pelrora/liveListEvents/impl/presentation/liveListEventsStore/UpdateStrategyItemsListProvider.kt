/*
 * Supplies an UpdaterItemsListDomainState on demand: it reads the current store state through
 * getState on every call and converts it with the executor-scoped
 * toUpdateStrategyItemsListDomainState, so the result is never cached.
 */
package com.pelrora.liveListEvents.impl.presentation.liveListEventsStore

import com.pelrora.genericUpdaterItemsListDomain.result.UpdaterItemsListDomainState

internal class UpdateStrategyItemsListProvider(
    private val executor: LiveListEventsStoreExecutor,
    private val getState: () -> LiveListEventsStore.LiveListEventsState
) : () -> UpdaterItemsListDomainState {

    override fun invoke(): UpdaterItemsListDomainState {
        return with(executor) { getState().toUpdateStrategyItemsListDomainState() }
    }

}
