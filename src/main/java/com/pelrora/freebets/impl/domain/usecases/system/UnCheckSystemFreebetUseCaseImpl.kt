/*
 * Clears the one checked system freebet through the repository's removeValue, which takes no key;
 * the saved-sum callback is not run here.
 */
package com.pelrora.freebets.impl.domain.usecases.system

import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSystemFreebetsRepositoryWriteOnly
import com.pelrora.freebets.api.domain.usecases.system.UnCheckSystemFreebetUseCase

class UnCheckSystemFreebetUseCaseImpl(
    private val repository: BetslipCheckedSystemFreebetsRepositoryWriteOnly
) : UnCheckSystemFreebetUseCase {

    override fun execute() {
        repository.removeValue()
    }
}
