package com.pelrora.freebetsCardList.api.domain.usecases

import com.pelrora.freebetsCardList.api.domain.models.freebets.AvailableFreebetsWithMdAndHash
import com.pelrora.freebetsCardList.api.domain.models.sort.AvailableSort

/**
 * Reads stored available freebets, ordered by the given sort, with their Md and hash.
 */
public interface GetAvailableFreebetsFromRepositoryUsecase {
    public suspend fun execute(
        sort: AvailableSort
    ): AvailableFreebetsWithMdAndHash?
}
