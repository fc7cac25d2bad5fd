/*
 * Turns the user-authorization stream from UserInfoRepository into store messages. When the store
 * runs Action.ObserveIsUserAuthorized, each value the flow emits is dispatched as
 * Message.UserAuthorizationChanged. collect suspends for as long as the flow stays open, so
 * executeAction returns only when the flow completes or the calling coroutine is cancelled.
 */
package bc.modules.features.bl.line.scoreboard.delegates

import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Label
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.State
import bc.modules.features.bl.line.scoreboard.LineScoreboardStoreFactory.Action
import bc.modules.features.bl.line.scoreboard.LineScoreboardStoreFactory.Message

import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoRepository

import kotlinx.coroutines.CoroutineScope

import me.tatarka.inject.annotations.Inject

class ObserveIsUserAuthorizedActionExecutorDelegate @Inject constructor(
    private val userInfoRepository: UserInfoRepository
) : ActionCoroutineExecutorDelegate<Action, State, Message, Label> {

    override fun canProcess(action: Action): Boolean = action is Action.ObserveIsUserAuthorized

    override suspend fun executeAction(
        action: Action,
        executor: DelegationSuspendExecutor<*, Action, State, Message, Label>,
        scope: CoroutineScope
    ) {
        // This repeats the canProcess check, so any other action returns without subscribing and
        // the smart cast holds for the rest of the method.
        if (action !is Action.ObserveIsUserAuthorized) return
        userInfoRepository.observeIsUserAuthorized().collect {
            executor.dispatch(Message.UserAuthorizationChanged(it))
        }
    }
}
