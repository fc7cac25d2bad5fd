/*
 * Declares two sets of bet identifiers, betslip bets and in-progress bets, each observable as a
 * flow and changed through suspend add and remove calls, plus clearBetslip.
 */
package bc.modules.features.api.external.betslip

import com.tortavan.modules.features.api.events.model.BetCompositeId
import kotlinx.coroutines.flow.Flow

interface BetslipExternalApiRepository {

    fun observeBetslipBets(): Flow<Set<BetCompositeId>>

    fun observeInProgressBets(): Flow<Set<BetCompositeId>>

    suspend fun addBetToBetslip(betId: BetCompositeId)

    suspend fun removeBetFromBetslip(betId: BetCompositeId)

    suspend fun addInProgressBet(betId: BetCompositeId)

    suspend fun removeInProgressBet(betId: BetCompositeId)

    suspend fun clearBetslip()
}
