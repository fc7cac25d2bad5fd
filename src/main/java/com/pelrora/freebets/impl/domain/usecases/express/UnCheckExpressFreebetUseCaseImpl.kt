/*
 * Clears the checked express freebet through removeValue. Unlike the batch unchecking use case, it
 * takes no freebet id.
 */
package com.pelrora.freebets.impl.domain.usecases.express

import com.pelrora.freebets.api.domain.repositories.BetslipCheckedExpressFreebetsRepositoryWriteOnly
import com.pelrora.freebets.api.domain.usecases.express.UnCheckExpressFreebetUseCase

internal class UnCheckExpressFreebetUseCaseImpl(
    private val repository: BetslipCheckedExpressFreebetsRepositoryWriteOnly
) : UnCheckExpressFreebetUseCase {

    override fun execute() {
        repository.removeValue()
    }

}
