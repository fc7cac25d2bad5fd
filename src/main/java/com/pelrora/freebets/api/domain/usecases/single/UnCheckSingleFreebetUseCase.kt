/*
 * Contract for unchecking a single freebet identified by both event id and posId.
 */
package com.pelrora.freebets.api.domain.usecases.single

interface UnCheckSingleFreebetUseCase {
    fun execute(eventId: Long, posId: Int)
}
