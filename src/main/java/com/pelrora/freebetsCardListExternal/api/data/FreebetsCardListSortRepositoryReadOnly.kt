/*
 * The read side of the sort settings exposes the current sort state as a Flow of SortTypesExternal
 * snapshots.
 */
package com.pelrora.freebetsCardListExternal.api.data

import com.pelrora.freebetsCardListExternal.api.model.SortTypesExternal
import kotlinx.coroutines.flow.Flow

interface FreebetsCardListSortRepositoryReadOnly {
    val states: Flow<SortTypesExternal>
}
