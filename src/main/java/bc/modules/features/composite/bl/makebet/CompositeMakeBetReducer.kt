/*
 * Turns each make-bet Message into a new State by copying it with only the affected fields
 * changed, with no side effects.
 */
package bc.modules.features.composite.bl.makebet

import bc.modules.features.composite.bl.makebet.CompositeMakeBetStore.State
import bc.modules.features.composite.bl.makebet.CompositeMakeBetStoreFactory.Message
import com.arkivanov.mvikotlin.core.store.Reducer

import me.tatarka.inject.annotations.Inject

@Inject
class CompositeMakeBetReducer : Reducer<State, Message> {

    override fun State.reduce(msg: Message): State {
        return when (msg) {
            is Message.OnNewBetslipState -> copy(
                betsAddingInProgress = msg.betslipState.inProgressBets,
                betsAddedToBetSlip = msg.betslipState.addedBets,
                allAddedBets = msg.betslipState.addedBets + (betAddedToFastBet?.let { listOf(it) } ?: emptyList())
            )
            is Message.AddToAllOutcomes -> copy(
                allAddedBets = allAddedBets + msg.betsId
            )

            is Message.RemoveFromAllOutcomes -> copy(
                allAddedBets = allAddedBets - msg.betsId
            )

            is Message.OnAuthStateChanged -> copy(isUserAuthorized = msg.isUserAuthorized)
            is Message.OnFastBetIdChanged -> copy(betAddedToFastBet = msg.fastBetId)
            is Message.OnFastBetEnabledChanged -> copy(
                isFastBetEnabled = msg.isFastBetEnabled
            )
        }
    }
}
