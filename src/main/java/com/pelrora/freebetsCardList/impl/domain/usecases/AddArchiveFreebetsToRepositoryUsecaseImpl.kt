/*
 * Passes an archive of freebets with its md straight to the write-only repository; the use case
 * adds no checks, so null or duplicate handling rests with the repository.
 */
package com.pelrora.freebetsCardList.impl.domain.usecases

import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListRepositoryWriteOnly
import com.pelrora.freebetsCardList.api.domain.models.freebets.ArchiveFreebetsWithMd
import com.pelrora.freebetsCardList.api.domain.usecases.AddArchiveFreebetsToRepositoryUsecase

internal class AddArchiveFreebetsToRepositoryUsecaseImpl(
    private val repository: FreebetsCardListRepositoryWriteOnly
) : AddArchiveFreebetsToRepositoryUsecase {
    override suspend fun execute(newValue: ArchiveFreebetsWithMd) {
        repository.addArchive(newValue)
    }
}
