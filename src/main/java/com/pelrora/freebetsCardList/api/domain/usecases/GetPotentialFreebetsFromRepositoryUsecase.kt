/*
 * Declares a suspending lookup that takes a PotentialSort and returns a nullable
 * PotentialFreebetsWithMd, which callers must check before use.
 */
package com.pelrora.freebetsCardList.api.domain.usecases

import com.pelrora.freebetsCardList.api.domain.models.freebets.PotentialFreebetsWithMd
import com.pelrora.freebetsCardList.api.domain.models.sort.PotentialSort

public interface GetPotentialFreebetsFromRepositoryUsecase {
    public suspend fun execute(
        sort: PotentialSort
    ): PotentialFreebetsWithMd?
}
