/*
 * Computes the next fast-bet store state from each Message. Every branch returns either the
 * current state or a modified copy of it, and the input is never mutated.
 */
package com.tortavan.modules.features.impl.fastbet.external

import com.arkivanov.mvikotlin.core.store.Reducer
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore
import javax.inject.Inject

class FastBetExternalApiReducer @Inject constructor() :
    Reducer<FastBetExternalApiStore.State, FastBetExternalApiStoreFactory.Message> {
    override fun FastBetExternalApiStore.State.reduce(msg: FastBetExternalApiStoreFactory.Message): FastBetExternalApiStore.State =
        when (msg) {
            // This branch returns the same instance, so the resulting state equals the previous
            // one.
            FastBetExternalApiStoreFactory.Message.SendCurrentState -> this
            is FastBetExternalApiStoreFactory.Message.ChangeFastBetSettings -> copy(
                isFastBetEnabled = msg.entity.isEnabled,
                isFastBetRunning = msg.entity.isRunning,
                fastBetSum = msg.entity.sum,
                shouldConfirm = msg.entity.shouldConfirm,
                isVipEnabled = msg.entity.isVipEnabled,
                fastBetEventId = msg.entity.fastBetEventId
            )
            is FastBetExternalApiStoreFactory.Message.ChangeScreenType -> copy(
                screenType = msg.type
            )
        }


}
