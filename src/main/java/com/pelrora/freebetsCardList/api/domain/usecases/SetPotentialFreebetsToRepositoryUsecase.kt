/*
 * Declares a suspending call that passes potential freebets, or null, to a repository.
 */
package com.pelrora.freebetsCardList.api.domain.usecases

import com.pelrora.freebetsCardList.api.domain.models.freebets.PotentialFreebetsWithMd

interface SetPotentialFreebetsToRepositoryUsecase {
    suspend fun execute(value: PotentialFreebetsWithMd?)
}
