/*
 * Declares a suspending call that passes available freebets with their hash, or null, to a
 * repository.
 */
package com.pelrora.freebetsCardList.api.domain.usecases

import com.pelrora.freebetsCardList.api.domain.models.freebets.AvailableFreebetsWithMdAndHash

interface SetAvailableFreebetsToRepositoryUsecase {
    suspend fun execute(value: AvailableFreebetsWithMdAndHash?)
}
