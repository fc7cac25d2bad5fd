/*
 * Declares a suspending fetch of potential freebets by potentialFreebetsMd and count, with no page
 * parameter, returning a sealed RemoteResult whose sealed Success and Error branches let a when
 * cover every case without an else.
 */
package com.pelrora.freebetsCardList.api.data.remote.sources

import com.pelrora.freebetsCardList.api.data.remote.responses.PotentialFreebetsItemResponse

interface PotentialFreebetsRemoteSource {
    suspend fun getPotentialFreebets(potentialFreebetsMd: Long, count: Int): RemoteResult

    sealed interface RemoteResult {
        sealed interface Success : RemoteResult {
            /**
             * md comes back nullable, while the request requires a non-null Long.
             */
            data class DataLoaded(
                val freebets: List<PotentialFreebetsItemResponse>,
                val md: Long?
            ) : Success

            object EmptyDataLoaded: Success

            object DataNotChanged : Success
        }

        sealed interface Error : RemoteResult {
            data class ErrorWithTimeout(
                val message: String,
                val replyTimeout: Long
            ) : Error

            data class SimpleError(val throwable: Throwable) : Error

            data class SeriousError(val throwable: Throwable) : Error
        }
    }
}
