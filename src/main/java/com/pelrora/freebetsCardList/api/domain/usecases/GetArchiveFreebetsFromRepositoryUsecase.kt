/*
 * Declares a suspending lookup that takes an ArchiveSort and returns a nullable
 * ArchiveFreebetsWithMd, so callers must handle a null result.
 */
package com.pelrora.freebetsCardList.api.domain.usecases

import com.pelrora.freebetsCardList.api.domain.models.freebets.ArchiveFreebetsWithMd
import com.pelrora.freebetsCardList.api.domain.models.sort.ArchiveSort

public interface GetArchiveFreebetsFromRepositoryUsecase {
    public suspend fun execute(
        sort: ArchiveSort
    ): ArchiveFreebetsWithMd?
}
