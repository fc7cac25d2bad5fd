/*
 * Handles the ObserveUserInfo action for the make-fast-bet store by launching one coroutine in the
 * given scope. That coroutine forwards every user info emission as a NewUserInfo message. There is
 * no distinctUntilChanged here, so equal consecutive values are each dispatched.
 */
package com.tortavan.modules.features.fastbet.bl.delegates

import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoRepository
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore.Label
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore.State
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStoreFactory.Action
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStoreFactory.Message

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ObserveUserInfoMakeFastBetActionExecutorDelegate @Inject constructor(
    private val userInfoRepository: UserInfoRepository
) : ActionCoroutineExecutorDelegate<Action, State, Message, Label> {

    override fun canProcess(action: Action): Boolean {
        return action is Action.ObserveUserInfo
    }

    override suspend fun executeAction(
        action: Action,
        executor: DelegationSuspendExecutor<*, Action, State, Message, Label>,
        scope: CoroutineScope
    ) {
        // Repeats the canProcess check, so other actions are ignored.
        if(action !is Action.ObserveUserInfo) return
        // Returns at once, while collection continues for the life of the scope.
        scope.launch {
            userInfoRepository.observeUserInfo().collect { userInfo ->
                executor.dispatch(Message.NewUserInfo(userInfo))
            }
        }
    }
}
