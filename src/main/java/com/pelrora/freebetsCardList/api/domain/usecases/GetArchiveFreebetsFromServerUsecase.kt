/*
 * Declares a suspending request that takes two FreebetsMd values and an Int page and reports its
 * outcome through a closed Result hierarchy. Result splits into sealed Success and Error branches,
 * so a when over it can be exhaustive without an else. Only DataLoaded carries data; EmptyData and
 * DataSkipped carry nothing.
 */
package com.pelrora.freebetsCardList.api.domain.usecases

import com.pelrora.freebetsCardList.api.domain.models.FreebetsMd
import com.pelrora.freebetsCardList.api.domain.models.freebets.ArchiveFreebetsWithMd

public interface GetArchiveFreebetsFromServerUsecase {
    public suspend fun execute(
        globalFreebetsMd: FreebetsMd,
        archiveFreebetsMd: FreebetsMd,
        page: Int
    ): Result

    public sealed interface Result {
        public sealed interface Success: Result {
            public data object EmptyData: Success
            public object DataSkipped: Success
            public data class DataLoaded(
                public val freebets: ArchiveFreebetsWithMd,
            ): Success
        }
        public sealed interface Error: Result {
            public data class SimpleError(
                val throwable: Throwable
            ): Error
            /**
             * ErrorWithTimeout is the only error case that holds a message string and a Long
             * replyTimeout instead of a Throwable.
             */
            public data class ErrorWithTimeout(
                val message: String,
                val replyTimeout: Long
            ): Error
            public data class SeriousError(
                val throwable: Throwable
            ): Error
        }
    }
}
