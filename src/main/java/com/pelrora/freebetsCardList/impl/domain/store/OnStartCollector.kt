/*
 * Collects the global md stream started by onStart. It refreshes the selected section when the
 * global md is newer than that section's cache, or regardless on the first emission.
 */
package com.pelrora.freebetsCardList.impl.domain.store

import com.pelrora.freebetsCardList.api.domain.models.FreebetsMd
import kotlinx.coroutines.flow.FlowCollector

internal class OnStartCollector(
    private val executor: FreebetsCardListExecutorImpl,
    private val getState: () -> FreebetsCardListStore.State,
    private var isNeedToUpdateAfterOnStart: Boolean
) : FlowCollector<FreebetsMd> {
    override suspend fun emit(value: FreebetsMd) {
        val selectedSection = getState().selectedSection
        if (executor.isGlobalMdMoreThanFreebetsMd(value, selectedSection) || isNeedToUpdateAfterOnStart) {
            executor.cancelAllErrorTimers()
            val isLoading = executor.isLoadingState(getState())
            executor.updateSelectedSection(getState, isLoading, value)
            // After the first refresh, only a newer global md triggers updates.
            isNeedToUpdateAfterOnStart = false
        }
    }
}
