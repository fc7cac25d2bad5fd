/*
 * Broadcasts betslip active free-bets update commands as a hot stream that replays the latest one.
 */
package com.pelrora.freebets.impl.data.repositories.updates

import com.pelrora.freebets.api.domain.models.updates.UpdateBetsilpActiveFreebetsCommand
import com.pelrora.freebets.api.domain.repositories.updates.UpdateBetsilpActiveFreebetsCommandRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class UpdateBetsilpActiveFreebetsCommandRepositoryImpl : UpdateBetsilpActiveFreebetsCommandRepository {

    private val _mutableSharedFlow = MutableSharedFlow<UpdateBetsilpActiveFreebetsCommand>(
        replay = 1,
    )

    override fun setValue(command: UpdateBetsilpActiveFreebetsCommand) {
        // tryEmit never suspends and its result is not read, so while a slow collector has not yet
        // taken the buffered command, a new one is dropped.
        _mutableSharedFlow.tryEmit(command)
    }

    override fun stream(): Flow<UpdateBetsilpActiveFreebetsCommand> =
        _mutableSharedFlow.asSharedFlow()
}
