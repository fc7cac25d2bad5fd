/*
 * Write side of the global md store, which is read back through stream and current.
 */
package com.pelrora.freebetsCardList.api.data.repositories

import com.pelrora.freebetsCardList.api.domain.models.FreebetsMd

interface FreebetsCardListGlobalMdRepositoryWriteOnly {
    fun setValue(freebetsMd: FreebetsMd)
}
