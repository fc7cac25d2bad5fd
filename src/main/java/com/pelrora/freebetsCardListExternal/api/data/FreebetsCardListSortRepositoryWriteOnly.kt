/*
 * The write side of the sort settings offers suspend calls that set or reset each section's sort,
 * mark the sort dialog open or closed, and clear the key-value storage. Callers must call them
 * from a coroutine.
 */
package com.pelrora.freebetsCardListExternal.api.data

import com.pelrora.freebetsCardListExternal.api.model.AvailableSortTypeExternal
import com.pelrora.freebetsCardListExternal.api.model.PotentialSortTypeExternal

interface FreebetsCardListSortRepositoryWriteOnly {
    suspend fun clearKeyValueStorage()

    suspend fun updateAvailableSort(value: AvailableSortTypeExternal)
    suspend fun updatePotentialSort(value: PotentialSortTypeExternal)

    suspend fun resetAvailableSort()
    suspend fun resetPotentialSort()

    suspend fun setSortDialogOpen()
    suspend fun setSortDialogClosed()
}
