/*
 * When invoked, dispatches StopLoadingChampionships for the sport given at construction.
 */
package com.pelrora.line.impl.presentation.store

import com.pelrora.line.api.domain.models.SportId
import com.pelrora.line.impl.presentation.store.LineStoreFactory.Message.StopLoadingChampionships

internal class LoadSportStopLoading(
    private val sportId: SportId,
    private val executor: LineStoreExecutor,
) : () -> Unit {
    override fun invoke() {
        executor.dispatch(StopLoadingChampionships(sportId))
    }
}
