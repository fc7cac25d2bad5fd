/*
 * Turns each tick of the potential error countdown into a fresh potential initialisation, so the
 * section shows the server error with the seconds left until retry.
 */
package com.pelrora.freebetsCardList.impl.domain.store

import com.pelrora.freebetsCardList.api.domain.models.ErrorType
import com.pelrora.freebetsCardList.api.domain.models.sort.PotentialSort
import com.pelrora.freebetsCardList.api.domain.usecases.GetPotentialFreebetsFromServerUsecase
import kotlinx.coroutines.flow.FlowCollector

internal class PotentialErrorWithTimeoutCollector(
    private val executor: FreebetsCardListExecutorImpl,
    private val usecaseResult: GetPotentialFreebetsFromServerUsecase.Result.Error.ErrorWithTimeout
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        // initPotentialFreebets shows this error only while nothing potential is cached.
        executor.initPotentialFreebets(
            sort = PotentialSort.NO_SORT,
            errorType = ErrorType.ErrorWithTimeout(
                message = usecaseResult.message,
                replyTimeout = value,
            )
        )
    }
}
