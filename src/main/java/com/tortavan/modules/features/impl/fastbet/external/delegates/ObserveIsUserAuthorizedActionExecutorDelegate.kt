/*
 * Clears stored fast-bet data whenever the user is seen as not authorized. On the
 * ObserveIsUserAuthorized action, executeAction collects the authorization flow from the user-info
 * repository. For each false value it calls clearData on the fast-bet repository, and true values
 * do nothing. Neither state, messages nor labels change here.
 */
package com.tortavan.modules.features.impl.fastbet.external.delegates

import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoRepository
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore.Label
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore.State
import com.tortavan.modules.features.fastbet.data.FastBetRepository
import com.tortavan.modules.features.impl.fastbet.external.FastBetExternalApiStoreFactory.Action
import com.tortavan.modules.features.impl.fastbet.external.FastBetExternalApiStoreFactory.Message
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class ObserveIsUserAuthorizedActionExecutorDelegate @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val fastBetRepository: FastBetRepository
) : ActionCoroutineExecutorDelegate<Action, State, Message, Label> {

    override fun canProcess(action: Action): Boolean =
        action is Action.ObserveIsUserAuthorized

    override suspend fun executeAction(
        action: Action,
        executor: DelegationSuspendExecutor<*, Action, State, Message, Label>,
        scope: CoroutineScope
    ) {
        if (action !is Action.ObserveIsUserAuthorized) return

        // Each false emission triggers its own clearData call, so two false values in a row clear
        // twice; the call stays suspended for as long as this flow emits.
        userInfoRepository.observeIsUserAuthorized().collect {
            if (!it)
                fastBetRepository.clearData()
        }
    }
}
