/*
 * Clears every checked single freebet in one call through the repository's removeAll; unlike
 * checking, no saved-sum callback runs.
 */
package com.pelrora.freebets.impl.domain.usecases.single

import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSingleFreebetsRepositoryWriteOnly
import com.pelrora.freebets.api.domain.usecases.single.UnCheckedAllSingleFreebetsUseCase

class UnCheckedAllSingleFreebetsUseCaseImpl(
    private val repository: BetslipCheckedSingleFreebetsRepositoryWriteOnly
) : UnCheckedAllSingleFreebetsUseCase {

    override fun execute() {
        repository.removeAll()
    }
}
