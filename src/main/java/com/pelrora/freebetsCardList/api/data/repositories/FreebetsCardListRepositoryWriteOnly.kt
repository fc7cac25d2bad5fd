/*
 * Suspending write contract for the same three value types the read-only repository returns. Every
 * method accepts null. The archive has both setArchive and addArchive, and both take the same
 * type.
 */
package com.pelrora.freebetsCardList.api.data.repositories

import com.pelrora.freebetsCardList.api.domain.models.freebets.ArchiveFreebetsWithMd
import com.pelrora.freebetsCardList.api.domain.models.freebets.AvailableFreebetsWithMdAndHash
import com.pelrora.freebetsCardList.api.domain.models.freebets.PotentialFreebetsWithMd

interface FreebetsCardListRepositoryWriteOnly {
    suspend fun setAvailable(value: AvailableFreebetsWithMdAndHash?)
    suspend fun setPotential(value: PotentialFreebetsWithMd?)
    suspend fun setArchive(value: ArchiveFreebetsWithMd?)
    suspend fun addArchive(newValue: ArchiveFreebetsWithMd?)
}
