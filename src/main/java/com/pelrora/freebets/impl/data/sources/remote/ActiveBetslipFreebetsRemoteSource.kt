/*
 * Declares the remote fetch of active betslip free bets and the closed set of outcomes it returns,
 * so callers can branch on them exhaustively.
 */
package com.pelrora.freebets.impl.data.sources.remote

import com.pelrora.freebets.impl.data.sources.remote.responses.ActiveBetslipFreebetsItemResponse
import com.pelrora.freebets.impl.data.sources.remote.responses.AggFreeBetsResponse

internal interface ActiveBetslipFreebetsRemoteSource {

    /**
     * hash may be null; a DataLoaded result carries a new non-null hash with the items.
     */
    suspend fun getBetslipActiveFreebets(hash: String?, count: Int): RemoteResult

    sealed interface RemoteResult {

        sealed interface Success : RemoteResult {

            object DataNotChanged : Success

            object EmptyDataLoaded : Success

            data class DataLoaded(
                val activeBetslipFreebets: List<ActiveBetslipFreebetsItemResponse>,
                val aggFreeBetsResponse: AggFreeBetsResponse?,
                val hash: String,
            ) : Success
        }

        /**
         * Both error kinds wrap only a throwable, so the type alone tells them apart.
         */
        sealed interface Error : RemoteResult {

            data class SimpleError(
                val throwable: Throwable,
            ) : Error

            data class SeriousError(
                val throwable: Throwable,
            ) : Error
        }
    }
}
