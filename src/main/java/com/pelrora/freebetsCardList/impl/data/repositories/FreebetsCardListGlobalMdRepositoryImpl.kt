/*
 * Holds one FreebetsMd value in memory, starting at FreebetsMd(0L), and offers it as a snapshot,
 * as an observable StateFlow, or through a setter that replaces it.
 */
package com.pelrora.freebetsCardList.impl.data.repositories

import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListGlobalMdRepository
import com.pelrora.freebetsCardList.api.domain.models.FreebetsMd

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

internal class FreebetsCardListGlobalMdRepositoryImpl : FreebetsCardListGlobalMdRepository {

    val globalMdFlow = MutableStateFlow(FreebetsMd(0L))

    override fun current(): FreebetsMd {
        return globalMdFlow.value
    }

    override fun stream(): StateFlow<FreebetsMd> {
        return globalMdFlow
    }

    override fun setValue(freebetsMd: FreebetsMd) {
        // The new value replaces the current one whatever it was; a value equal to the current one
        // emits nothing to stream() collectors, because StateFlow drops equal values.
        globalMdFlow.update {
            freebetsMd
        }
    }
}
