/*
 * Declares a suspending request that takes a FreebetsMd and a FreebetsHash and reports its outcome
 * through a sealed Result hierarchy shaped like the archive one, but with no page argument.
 * Callers branch first on Success or Error, then on the concrete case. Only DataLoaded carries an
 * AvailableFreebetsWithMdAndHash.
 */
package com.pelrora.freebetsCardList.api.domain.usecases

import com.pelrora.freebetsCardList.api.domain.models.FreebetsHash
import com.pelrora.freebetsCardList.api.domain.models.FreebetsMd
import com.pelrora.freebetsCardList.api.domain.models.freebets.AvailableFreebetsWithMdAndHash

public interface GetAvailableFreebetsFromServerUsecase {
    public suspend fun execute(
        globalFreebetsMd: FreebetsMd,
        freebetsHash: FreebetsHash
    ): Result

    public sealed interface Result {
        public sealed interface Success: Result {
            public data object EmptyData: Success
            public object DataSkipped: Success
            public data class DataLoaded(
                public val freebets: AvailableFreebetsWithMdAndHash,
            ): Success
        }
        public sealed interface Error: Result {
            public data class SimpleError(
                val throwable: Throwable
            ): Error
            /**
             * This case replaces the Throwable with a message and a Long replyTimeout.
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
