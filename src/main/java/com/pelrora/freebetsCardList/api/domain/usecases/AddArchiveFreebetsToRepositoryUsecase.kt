/*
 * Declares a suspending operation that hands an ArchiveFreebetsWithMd value to an implementation
 * and returns nothing.
 */
package com.pelrora.freebetsCardList.api.domain.usecases

import com.pelrora.freebetsCardList.api.domain.models.freebets.ArchiveFreebetsWithMd

public interface AddArchiveFreebetsToRepositoryUsecase {
    public suspend fun execute(
        newValue: ArchiveFreebetsWithMd
    )
}
