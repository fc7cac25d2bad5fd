/*
 * Sends update commands. Only setValue exists, so there is no way to clear or remove a command
 * here.
 */
package com.pelrora.freebets.api.domain.repositories.updates

import com.pelrora.freebets.api.domain.models.updates.UpdateBetsilpActiveFreebetsCommand

interface UpdateBetsilpActiveFreebetsCommandRepositoryWriteOnly {

    fun setValue(value: UpdateBetsilpActiveFreebetsCommand)

}
