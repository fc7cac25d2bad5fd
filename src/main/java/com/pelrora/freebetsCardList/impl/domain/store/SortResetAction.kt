/*
 * Resets the stored sort of the given section in the sort repository. Only available and potential
 * have a reset here, so the archive case does nothing.
 */
package com.pelrora.freebetsCardList.impl.domain.store

import com.pelrora.freebetsCardList.api.domain.models.Section

internal class SortResetAction(
    private val section: Section,
    private val executor: FreebetsCardListExecutorImpl,
) {
    suspend fun reset() {
        when (section) {
            Section.AVAILABLE -> {
                executor.freebetsCardListSortRepositoryWriteOnly.resetAvailableSort()
            }
            Section.POTENTIAL -> {
                executor.freebetsCardListSortRepositoryWriteOnly.resetPotentialSort()
            }
            else -> Unit
        }
    }
}
