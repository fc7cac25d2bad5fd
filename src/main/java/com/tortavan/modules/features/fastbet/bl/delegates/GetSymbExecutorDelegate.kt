/*
 * Forwards the GetSymb action of the make-fast-bet store to GetSymbSharedDelegate.getSymb, handing
 * it this store's executor. All work for the action is done there. Other actions are ignored.
 */
package com.tortavan.modules.features.fastbet.bl.delegates

import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStoreFactory
import com.tortavan.modules.features.fastbet.bl.delegates.shared.GetSymbSharedDelegate
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/**
 * Injection here uses javax.inject.Inject, while the settings-store delegates use the
 * kotlin-inject annotation.
 */
class GetSymbExecutorDelegate @Inject constructor(
    private val getSymbSharedDelegate: GetSymbSharedDelegate,
) : ActionCoroutineExecutorDelegate<MakeFastBetStoreFactory.Action, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label> {

    override suspend fun executeAction(
        action: MakeFastBetStoreFactory.Action,
        executor: DelegationSuspendExecutor<*, MakeFastBetStoreFactory.Action, MakeFastBetStore.State, MakeFastBetStoreFactory.Message, MakeFastBetStore.Label>,
        scope: CoroutineScope
    ) {
        // There is no early return here. The else branch leaves every action except GetSymb
        // without effect.
        when (action) {
            is MakeFastBetStoreFactory.Action.GetSymb -> {
                getSymbSharedDelegate.getSymb(executor)
            }
            else -> Unit
        }
    }

    /**
     * This must stay in line with the when branch above, since both pick GetSymb as the only
     * handled action.
     */
    override fun canProcess(action: MakeFastBetStoreFactory.Action): Boolean =
        action is MakeFastBetStoreFactory.Action.GetSymb
}
