/*
 * Exposes update commands only as a Flow, so consumers must collect it to receive them.
 */
package com.pelrora.freebets.api.domain.repositories.updates

import com.pelrora.freebets.api.domain.models.updates.UpdateBetsilpActiveFreebetsCommand

import kotlinx.coroutines.flow.Flow

interface UpdateBetsilpActiveFreebetsCommandRepositoryReadOnly {

    /**
     * There is no current() snapshot here.
     */
    fun stream(): Flow<UpdateBetsilpActiveFreebetsCommand>


}
