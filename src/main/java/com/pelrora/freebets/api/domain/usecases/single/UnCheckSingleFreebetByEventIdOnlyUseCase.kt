/*
 * Contract for unchecking a single freebet identified by event id alone, without a posId.
 */
package com.pelrora.freebets.api.domain.usecases.single

interface UnCheckSingleFreebetByEventIdOnlyUseCase {
    fun execute(eventId: Long)
}
