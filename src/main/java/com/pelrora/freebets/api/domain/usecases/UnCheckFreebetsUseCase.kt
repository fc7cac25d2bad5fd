/*
 * Contract that takes a list of freebet ids to uncheck in one call.
 */
package com.pelrora.freebets.api.domain.usecases

interface UnCheckFreebetsUseCase {
    fun execute(freebetIds: List<Long>)
}
