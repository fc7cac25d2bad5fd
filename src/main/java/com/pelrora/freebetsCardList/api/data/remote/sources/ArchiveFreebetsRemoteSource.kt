/*
 * Declares a suspending fetch of archived freebets by archiveFreebetsMd, page and count, whose
 * outcome is a sealed RemoteResult split into sealed Success and Error, so a when over it can be
 * exhaustive without an else.
 */
package com.pelrora.freebetsCardList.api.data.remote.sources

import com.pelrora.freebetsCardList.api.data.remote.responses.ArchiveFreebetsItemResponse

interface ArchiveFreebetsRemoteSource {
    suspend fun getArchiveFreebets(
        archiveFreebetsMd: Long,
        page: Int,
        count: Int
    ): RemoteResult

    sealed interface RemoteResult {
        sealed interface Success : RemoteResult {
            /**
             * The returned md is nullable even though the request takes a non-null Long.
             */
            data class DataLoaded(
                val freebets: List<ArchiveFreebetsItemResponse>,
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
