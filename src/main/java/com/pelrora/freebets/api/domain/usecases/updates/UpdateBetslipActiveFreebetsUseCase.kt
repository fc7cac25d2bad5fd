/*
 * Declares a suspending update of active betslip freebets that takes an optional hash and returns
 * a sealed Result, so callers can match every outcome exhaustively.
 */
package com.pelrora.freebets.api.domain.usecases.updates

import com.pelrora.freebets.api.domain.models.BetslipFreebetsDomain
import com.pelrora.freebets.api.domain.models.aggFreeBets.AggFreeBetsDomain
import com.pelrora.freebets.api.domain.models.updates.BetslipActiveFreebetsHash

interface UpdateBetslipActiveFreebetsUseCase {

    sealed interface Result {
        sealed interface Success : Result {
            object UpdatingDataEmpty : Success
            object UpdatingDataSkipped : Success
            /**
             * Only this success variant carries data: the freebets, the hash and the aggregated
             * freebets.
             */
            data class UpdatingDataLoaded(
                val betslipFreebetsDomain: BetslipFreebetsDomain,
                val betslipActiveFreebetsHash: BetslipActiveFreebetsHash,
                val aggFreeBetsDomain: AggFreeBetsDomain,
            ) : Success
        }

        /**
         * Both error kinds wrap a Throwable, so only the type tells them apart.
         */
        sealed interface Error : Result {
            data class SimpleError(val throwable: Throwable) : Error
            data class SeriousError(val throwable: Throwable) : Error
        }
    }


    suspend fun execute(betslipActiveFreebetsHash: BetslipActiveFreebetsHash?): Result
}
