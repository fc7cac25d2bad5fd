package com.pelrora.freebetsCardList.api.data.repositories

import com.pelrora.freebetsCardList.api.domain.models.FreebetsMd
import kotlinx.coroutines.flow.Flow

/**
 * Both members return null while no value has been set.
 */
interface FreebetsCardListGlobalMdRepositoryReadOnly {
    fun stream(): Flow<FreebetsMd?>
    fun current(): FreebetsMd?
}
