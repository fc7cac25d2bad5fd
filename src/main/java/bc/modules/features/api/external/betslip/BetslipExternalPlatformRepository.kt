/*
 * Declares platform betslip operations: a suspend add from cart input data, plus non-suspending
 * remove and disable calls keyed by bet id.
 */
package bc.modules.features.api.external.betslip

import com.tortavan.modules.features.api.events.model.BetCompositeId
import com.pelrora.linever2.domain.cartStore.data.CartInputData

interface BetslipExternalPlatformRepository {

    suspend fun addToBetslip(request: CartInputData)

    fun removeFromBetslip(betId: BetCompositeId)

    fun disableAddingToBetslip(betId: BetCompositeId)
}
