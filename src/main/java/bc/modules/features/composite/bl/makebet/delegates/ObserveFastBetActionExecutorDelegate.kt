/*
 * Handles the ObserveFastBet action by starting two collectors in the given scope. One forwards
 * the fast-bet enabled flag as OnFastBetEnabledChanged. The other turns each emitted fast-bet id
 * into outcome changes, followed by OnFastBetIdChanged. Both run in launched coroutines, so
 * executeAction returns right after starting them, and they last as long as the scope.
 * onFastBetEventId reads the store state before it dispatches, so what it sends depends on
 * betAddedToFastBet at the moment of each emission.
 */
package bc.modules.features.composite.bl.makebet.delegates

import bc.core.api.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import bc.core.api.mvi.domain.delegate.DelegationSuspendExecutor
import bc.modules.features.api.external.fastbet.KMPFastBetExternalApiRepository
import bc.modules.features.composite.bl.makebet.CompositeMakeBetStore
import bc.modules.features.composite.bl.makebet.CompositeMakeBetStoreFactory
import com.tortavan.modules.features.api.events.model.BetCompositeId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.tatarka.inject.annotations.Inject

class ObserveFastBetActionExecutorDelegate @Inject constructor(
    private val fastBetExternalApiRepository: KMPFastBetExternalApiRepository,
) : ActionCoroutineExecutorDelegate<
    CompositeMakeBetStoreFactory.Action,
    CompositeMakeBetStore.State,
    CompositeMakeBetStoreFactory.Message,
    CompositeMakeBetStore.Label,
    > {

    override fun canProcess(action: CompositeMakeBetStoreFactory.Action): Boolean = action is CompositeMakeBetStoreFactory.Action.ObserveFastBet

    override suspend fun executeAction(
        action: CompositeMakeBetStoreFactory.Action,
        executor: DelegationSuspendExecutor<*, CompositeMakeBetStoreFactory.Action, CompositeMakeBetStore.State, CompositeMakeBetStoreFactory.Message, CompositeMakeBetStore.Label>,
        scope: CoroutineScope,
    ) {
        // Same check as canProcess: any other action returns without starting either collector.
        if (action !is CompositeMakeBetStoreFactory.Action.ObserveFastBet) return

        scope.launch {
            fastBetExternalApiRepository.observeIsFastBetEnabled().collect { isFastBetEnabled ->
                executor.dispatch(CompositeMakeBetStoreFactory.Message.OnFastBetEnabledChanged(isFastBetEnabled))
            }
        }
        // A separate launch lets this collector run alongside the enabled-flag one; with two
        // sequential collect calls, the second would not start until the first flow ended.
        scope.launch {
            fastBetExternalApiRepository.observeFastBetEvent().collect { onFastBetEventId(it, executor) }
        }
    }

    /**
     * Maps one emitted id to messages. A non-null id is added to all outcomes, while null removes
     * the id currently held in betAddedToFastBet, if there is one.
     */
    private suspend fun onFastBetEventId(
        fastBetEvent: BetCompositeId?,
        executor: DelegationSuspendExecutor<
            *,
            CompositeMakeBetStoreFactory.Action,
            CompositeMakeBetStore.State,
            CompositeMakeBetStoreFactory.Message,
            CompositeMakeBetStore.Label,
        >,
    ) {
        if (fastBetEvent != null) {
            executor.dispatch(CompositeMakeBetStoreFactory.Message.AddToAllOutcomes(setOf(fastBetEvent)))
        } else {
            // Example: with betAddedToFastBet = X and a null emission, RemoveFromAllOutcomes({X})
            // is dispatched, then OnFastBetIdChanged(null); if betAddedToFastBet is already null,
            // only the latter is sent.
            val currentFastBetOutcomeId = executor.state().betAddedToFastBet
            if (currentFastBetOutcomeId != null) {
                executor.dispatch(CompositeMakeBetStoreFactory.Message.RemoveFromAllOutcomes(setOf(currentFastBetOutcomeId)))
            }
        }
        // Sent for every emission, null included, and always after any add or remove message
        // above.
        executor.dispatch(CompositeMakeBetStoreFactory.Message.OnFastBetIdChanged(fastBetEvent))
    }
}
