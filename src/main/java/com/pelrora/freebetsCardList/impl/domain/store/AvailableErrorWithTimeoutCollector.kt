/*
 * Turns each tick of the available-section error countdown into a fresh initialisation of that
 * section, so it shows the server error with the seconds left until retry.
 */
package com.pelrora.freebetsCardList.impl.domain.store

import com.pelrora.freebetsCardList.api.domain.models.ErrorType
import com.pelrora.freebetsCardList.api.domain.models.sort.AvailableSort
import com.pelrora.freebetsCardList.api.domain.usecases.GetAvailableFreebetsFromServerUsecase
import kotlinx.coroutines.flow.FlowCollector

internal class AvailableErrorWithTimeoutCollector(
    private val executor: FreebetsCardListExecutorImpl,
    private val usecaseResult: GetAvailableFreebetsFromServerUsecase.Result.Error.ErrorWithTimeout
) : FlowCollector<Long> {
    /**
     * Sort is always NO_SORT here, and initAvailableFreebets shows this error only while the
     * repository returns null for the section.
     */
    override suspend fun emit(value: Long) {
        executor.initAvailableFreebets(
            sort = AvailableSort.NO_SORT,
            errorType = ErrorType.ErrorWithTimeout(
                message = usecaseResult.message,
                replyTimeout = value,
            )
        )
    }
}
