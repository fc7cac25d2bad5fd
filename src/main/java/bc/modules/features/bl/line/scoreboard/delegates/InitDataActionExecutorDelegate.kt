/*
 * Matches the store's InitData action, but executeAction has an empty body, so handling that
 * action here changes no state and publishes no message or label.
 */
package bc.modules.features.bl.line.scoreboard.delegates

import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Label
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.State
import bc.modules.features.bl.line.scoreboard.LineScoreboardStoreFactory.Action
import bc.modules.features.bl.line.scoreboard.LineScoreboardStoreFactory.Message

import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor

import kotlinx.coroutines.CoroutineScope

import me.tatarka.inject.annotations.Inject

class InitDataActionExecutorDelegate @Inject constructor() :
    ActionCoroutineExecutorDelegate<Action, State, Message, Label> {

    /**
     * Returns true only for InitData; any other action gives false.
     */
    override fun canProcess(action: Action): Boolean = action is Action.InitData

    override suspend fun executeAction(
        action: Action,
        executor: DelegationSuspendExecutor<*, Action, State, Message, Label>,
        scope: CoroutineScope
    ) {
    }
}
