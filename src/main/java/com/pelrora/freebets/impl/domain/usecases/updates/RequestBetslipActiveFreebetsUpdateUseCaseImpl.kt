/*
 * Forwards a freebets update command straight to the write-only command repository, with no checks
 * and no suspension; any filtering by token or md is left to whatever consumes that repository.
 */
package com.pelrora.freebets.impl.domain.usecases.updates

import com.pelrora.freebets.api.domain.models.updates.UpdateBetsilpActiveFreebetsCommand
import com.pelrora.freebets.api.domain.repositories.updates.UpdateBetsilpActiveFreebetsCommandRepositoryWriteOnly
import com.pelrora.freebets.api.domain.usecases.updates.RequestBetslipActiveFreebetsUpdateUseCase

internal class RequestBetslipActiveFreebetsUpdateUseCaseImpl(
    private val repositoryWriteOnly: UpdateBetsilpActiveFreebetsCommandRepositoryWriteOnly
): RequestBetslipActiveFreebetsUpdateUseCase {

    override fun execute(command: UpdateBetsilpActiveFreebetsCommand) {
        repositoryWriteOnly.setValue(
            value = command,
        )
    }
}
