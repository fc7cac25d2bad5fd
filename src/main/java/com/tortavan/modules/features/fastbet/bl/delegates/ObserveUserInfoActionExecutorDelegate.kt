/*
 * Reacts to the ObserveUserInfo action in the fast-bet settings store by starting two collectors
 * in the given scope and then pushing a one-off snapshot of favorite bets. One coroutine forwards
 * each distinct user info value as UserInfoChanged. The other maps each distinct, non-null
 * change-rate value to the fast-bet enum and dispatches UpdateUserBetChanged. The favorite bets
 * read happens straight after the launches, without waiting for either flow to emit.
 */
package com.tortavan.modules.features.fastbet.bl.delegates

import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoRepository
import com.tortavan.modules.celebrity.userinfo.data.api.model.UserInfoChangeRate
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore.Label
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore.State
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStoreFactory.Action
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStoreFactory.Message
import com.tortavan.modules.features.fastbet.data.model.FastBetChangeRate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

import me.tatarka.inject.annotations.Inject

class ObserveUserInfoActionExecutorDelegate @Inject constructor(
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
        // Repeats the canProcess check, so any other action returns here without launching
        // anything.
        if(action !is Action.ObserveUserInfo) return
        // launch does not suspend, so executeAction returns while both collectors keep running
        // until the scope is cancelled.
        scope.launch {
            userInfoRepository.observeUserInfo()
                .distinctUntilChanged()
                .collect {
                    executor.dispatch(Message.UserInfoChanged(it))
                }
        }
        scope.launch {
            // distinctUntilChanged runs before filterNotNull, so the sequence Increase, null,
            // Increase passes all three and Increase is dispatched twice.
            userInfoRepository.observeChangeRate()
                .distinctUntilChanged()
                .filterNotNull()
                .collect { userInfoChangeRate ->
                    val fastBetChangeRate = mapToFastBetRateChange(userInfoChangeRate)
                    executor.dispatch(Message.UpdateUserBetChanged(fastBetChangeRate))
                }
        }
        // A null result dispatches nothing. This can run before either flow has emitted.
        userInfoRepository.getFavoriteBets()?.let { executor.dispatch(Message.UpdateFavoriteBets(it)) }
    }

    /**
     * The when has no else branch, so a new UserInfoChangeRate value will not compile until it is
     * mapped here.
     */
    private fun mapToFastBetRateChange(userInfoChangeRate: UserInfoChangeRate): FastBetChangeRate {
        return when (userInfoChangeRate) {
            UserInfoChangeRate.Always -> FastBetChangeRate.Always
            UserInfoChangeRate.Increase -> FastBetChangeRate.Increase
            UserInfoChangeRate.IncreaseAndTenPercentDown -> FastBetChangeRate.IncreaseAndTenPercentDown
            UserInfoChangeRate.Never -> FastBetChangeRate.Never
        }
    }
}
