package com.pelrora.popular.live.impl.presentation.liveStore.executor

import com.pelrora.genericUpdaterItemsListDomain.result.UpdaterItemsListDomainState
import com.pelrora.popular.live.impl.presentation.liveStore.PopularLiveStore

/**
 * Maps the live store state onto the shared updater list state. The when is exhaustive with no
 * else, so a new PopularLiveState subtype fails to compile until it is mapped here.
 */
internal fun PopularLiveStore.PopularLiveState.popularLiveStateToUpdateStrategyItemsListDomainState(): UpdaterItemsListDomainState = when (this) {
    PopularLiveStore.PopularLiveState.Error -> UpdaterItemsListDomainState.UpdatedError
    is PopularLiveStore.PopularLiveState.Initial -> UpdaterItemsListDomainState.Initial
    is PopularLiveStore.PopularLiveState.Loaded -> UpdaterItemsListDomainState.InitializedSuccess
}
