/*
 * Suspending read contract with one getter per section: available, potential and archive. Each
 * returns a nullable value that callers must handle, and only the available result carries a hash
 * next to its md.
 */
package com.pelrora.freebetsCardList.api.data.repositories

import com.pelrora.freebetsCardList.api.domain.models.freebets.ArchiveFreebetsWithMd
import com.pelrora.freebetsCardList.api.domain.models.freebets.AvailableFreebetsWithMdAndHash
import com.pelrora.freebetsCardList.api.domain.models.freebets.PotentialFreebetsWithMd

interface FreebetsCardListRepositoryReadOnly {
    suspend fun getAvailable(): AvailableFreebetsWithMdAndHash?
    suspend fun getPotential(): PotentialFreebetsWithMd?
    suspend fun getArchive(): ArchiveFreebetsWithMd?
}
