package com.pelrora.freebets.api.domain.usecases.updates

import com.pelrora.freebets.api.domain.models.updates.UpdateBetsilpActiveFreebetsCommand

/**
 * Use case for requesting active freebets update.
 */
interface RequestBetslipActiveFreebetsUpdateUseCase {
    /**
     * Not suspending, so it only submits the command and does not wait for the update.
     */
    fun execute(command: UpdateBetsilpActiveFreebetsCommand)
}
