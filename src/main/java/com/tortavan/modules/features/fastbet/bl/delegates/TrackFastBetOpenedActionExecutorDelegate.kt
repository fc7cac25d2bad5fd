/*
 * Reacts to the internal TrackFastBetOpened action by sending the FastBetOpened analytics event
 * through the shared analytics delegate; it changes no state and publishes no labels of its own.
 */
package com.tortavan.modules.features.fastbet.bl.delegates

import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStoreFactory
import com.tortavan.modules.features.fastbet.bl.analytics.MakeFastBetScreenAnalyticsEvent
import com.tortavan.modules.features.fastbet.bl.delegates.shared.AnalyticsRepositorySharedDelegate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class TrackFastBetOpenedActionExecutorDelegate @Inject constructor(
    private val analyticsDelegate: AnalyticsRepositorySharedDelegate
) :
    ActionCoroutineExecutorDelegate<MakeFastBetStoreFactory.Action, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label> {
    override suspend fun executeAction(
        action: MakeFastBetStoreFactory.Action,
        executor: DelegationSuspendExecutor<*, MakeFastBetStoreFactory.Action, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>,
        scope: CoroutineScope
    ) {
        // Guard mirroring canProcess, so any other action passed here is ignored.
        if (action !is MakeFastBetStoreFactory.Action.TrackFastBetOpened) return
        analyticsDelegate.track(MakeFastBetScreenAnalyticsEvent.FastBetOpened, executor)
    }

    /**
     * Accepts only TrackFastBetOpened; each accepted call sends exactly one FastBetOpened event.
     */
    override fun canProcess(action: MakeFastBetStoreFactory.Action): Boolean {
        return action is MakeFastBetStoreFactory.Action.TrackFastBetOpened
    }
}
