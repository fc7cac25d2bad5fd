/*
 * Folds betslip store messages into State, each message replacing exactly one field through copy
 * and leaving the other fields as they were.
 */
package bc.modules.features.impl.external.betslip

import bc.modules.features.api.external.betslip.BetslipExternalStore.State
import bc.modules.features.impl.external.betslip.BetslipExternalStoreFactory.Message
import com.arkivanov.mvikotlin.core.store.Reducer
import me.tatarka.inject.annotations.Inject

class BetslipExternalReducer @Inject constructor(
) : Reducer<State, Message> {

    override fun State.reduce(msg: Message): State {
        // Used as an expression with no else branch, so a new Message subtype fails compilation
        // here until it gets its own case.
        return when (msg) {
            is Message.BetsUpdated ->
                copy(addedBets = msg.bets)
            is Message.InProgressBetsUpdated ->
                copy(inProgressBets = msg.bets)
            is Message.AuthorizedStateChanged ->
                copy(isAuthorized = msg.isAuthorized)
        }
    }
}
