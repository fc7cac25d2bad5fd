package com.pelrora.freebetsCardList.api.data.repositories

import com.pelrora.freebetsCardList.api.domain.models.FreebetsMd
import kotlinx.coroutines.flow.Flow

/**
 * Both members give the md last set, FreebetsMd(0) before any.
 */
interface FreebetsCardListGlobalMdRepositoryReadOnly {
    fun stream(): Flow<FreebetsMd>
    fun current(): FreebetsMd
}
