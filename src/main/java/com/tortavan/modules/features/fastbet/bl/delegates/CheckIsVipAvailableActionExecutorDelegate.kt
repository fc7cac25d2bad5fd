/*
 * Answers the CheckIsVipAvailable action of the fast-bet settings store by reading availableVipBet
 * from the injected SegmentSettings and dispatching it in an UpdateVipAvailableState message
 * through the executor. canProcess and the guard in executeAction accept the same single action
 * type, so any other action ends without a dispatch.
 */
package com.tortavan.modules.features.fastbet.bl.delegates

import com.tortavan.modules.celebrity.appconfig.SegmentSettings
import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStoreFactory
import kotlinx.coroutines.CoroutineScope
import me.tatarka.inject.annotations.Inject

class CheckIsVipAvailableActionExecutorDelegate @Inject constructor(
    private val segmentSettings: SegmentSettings
) : ActionCoroutineExecutorDelegate<FastBetSettingsStoreFactory.Action, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label> {

    override suspend fun executeAction(
        action: FastBetSettingsStoreFactory.Action,
        executor: DelegationSuspendExecutor<*, FastBetSettingsStoreFactory.Action, FastBetSettingsStore.State, FastBetSettingsStoreFactory.Message, FastBetSettingsStore.Label>,
        scope: CoroutineScope
    ) = Unit.also {
        // Returning from also still yields Unit, so an unmatched action ends quietly with no
        // message and no error.
        if (action !is FastBetSettingsStoreFactory.Action.CheckIsVipAvailable) return@also

        // The setting is read on each call, so repeating the action reports whatever
        // availableVipBet holds at that moment.
        executor.dispatch(
            FastBetSettingsStoreFactory.Message.UpdateVipAvailableState(
                segmentSettings.availableVipBet
            )
        )
    }

    override fun canProcess(action: FastBetSettingsStoreFactory.Action): Boolean =
        action is FastBetSettingsStoreFactory.Action.CheckIsVipAvailable
}
