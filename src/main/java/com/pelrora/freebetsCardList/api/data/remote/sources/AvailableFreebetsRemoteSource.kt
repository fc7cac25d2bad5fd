/*
 * Declares a suspending fetch of available freebets keyed by a hash string and a count, returning
 * a sealed RemoteResult; Success and Error are sealed too, so callers can branch on every case
 * without an else.
 */
package com.pelrora.freebetsCardList.api.data.remote.sources

import com.pelrora.freebetsCardList.api.data.remote.responses.AvailableFreebetsItemResponse

interface AvailableFreebetsRemoteSource {
    suspend fun getAvailableFreebets(hash: String, count: Int): RemoteResult

    sealed interface RemoteResult {
        sealed interface Success : RemoteResult {
            /**
             * Holds a non-null hash of the same String type the request takes.
             */
            data class DataLoaded(
                val freebets: List<AvailableFreebetsItemResponse>,
                val hash: String
            ) : Success

            object EmptyDataLoaded : Success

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
