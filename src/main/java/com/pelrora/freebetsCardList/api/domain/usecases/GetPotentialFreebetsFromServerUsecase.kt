/*
 * Declares a suspending operation that takes two FreebetsMd values and reports its outcome as a
 * sealed Result hierarchy, so callers can match every success and error case exhaustively with a
 * when expression.
 */
package com.pelrora.freebetsCardList.api.domain.usecases

import com.pelrora.freebetsCardList.api.domain.models.FreebetsMd
import com.pelrora.freebetsCardList.api.domain.models.freebets.PotentialFreebetsWithMd

interface GetPotentialFreebetsFromServerUsecase {
    sealed interface Result {
        sealed interface Success : Result {
            object DataSkipped : Success
            data object EmptyData : Success
            data class DataLoaded(val freebets: PotentialFreebetsWithMd) : Success
        }

        sealed interface Error : Result {
            data class SimpleError(val throwable: Throwable) : Error
            /**
             * Unlike the other errors, this one carries a message and a reply timeout instead of a
             * throwable.
             */
            data class ErrorWithTimeout(
                val message: String,
                val replyTimeout: Long,
            ) : Error

            data class SeriousError(val throwable: Throwable) : Error
        }
    }

    suspend fun execute(
        globalFreebetsMd: FreebetsMd,
        potentialFreebetsMd: FreebetsMd
    ): Result
}
