/*
 * Reads the stored archive from the read-only repository and returns it in the requested order, or
 * null when nothing is stored yet.
 */
package com.pelrora.freebetsCardList.impl.domain.usecases

import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListRepositoryReadOnly
import com.pelrora.freebetsCardList.api.domain.models.freebets.ArchiveFreebetsWithMd
import com.pelrora.freebetsCardList.api.domain.models.sort.ArchiveSort
import com.pelrora.freebetsCardList.api.domain.usecases.GetArchiveFreebetsFromRepositoryUsecase

internal class GetArchiveFreebetsFromRepositoryUsecaseImpl(
    private val repository: FreebetsCardListRepositoryReadOnly
) : GetArchiveFreebetsFromRepositoryUsecase {
    override suspend fun execute(sort: ArchiveSort): ArchiveFreebetsWithMd? {
        return repository.getArchive()?.let { archive ->
            val archiveFreebets = archive.freebetItems
            return@let when (sort) {
                // NO_SORT rebuilds the result from the stored md and items as they are; any new
                // ArchiveSort value needs its own branch here for this to compile.
                ArchiveSort.NO_SORT -> ArchiveFreebetsWithMd(archive.freebetsMd, archiveFreebets)
            }
        }
    }
}
