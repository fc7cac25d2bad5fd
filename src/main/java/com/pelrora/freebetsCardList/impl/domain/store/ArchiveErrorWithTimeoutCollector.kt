/*
 * Turns each tick of the archive error countdown into a fresh archive initialisation, so the
 * archive shows the server error with the seconds left until retry.
 */
package com.pelrora.freebetsCardList.impl.domain.store

import com.pelrora.freebetsCardList.api.domain.models.ErrorType
import com.pelrora.freebetsCardList.api.domain.models.sort.ArchiveSort
import com.pelrora.freebetsCardList.api.domain.usecases.GetArchiveFreebetsFromServerUsecase
import kotlinx.coroutines.flow.FlowCollector

internal class ArchiveErrorWithTimeoutCollector(
    private val executor: FreebetsCardListExecutorImpl,
    private val usecaseResult: GetArchiveFreebetsFromServerUsecase.Result.Error.ErrorWithTimeout
) : FlowCollector<Long> {
    /**
     * The message stays that of the original failure. Only replyTimeout changes, and it takes the
     * emitted second count.
     */
    override suspend fun emit(value: Long) {
        executor.initArchiveFreebets(
            sort = ArchiveSort.NO_SORT,
            errorType = ErrorType.ErrorWithTimeout(
                message = usecaseResult.message,
                replyTimeout = value,
            )
        )
    }
}
