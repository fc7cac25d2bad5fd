/*
 * Declares a suspending call that passes archive freebets, or null, to a repository.
 */
package com.pelrora.freebetsCardList.api.domain.usecases

import com.pelrora.freebetsCardList.api.domain.models.freebets.ArchiveFreebetsWithMd

interface SetArchiveFreebetsToRepositoryUsecase {
    suspend fun execute(value: ArchiveFreebetsWithMd?)
}
