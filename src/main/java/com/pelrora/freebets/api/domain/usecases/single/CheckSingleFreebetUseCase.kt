/*
 * Contract for checking a single freebet tied to an event id and posId.
 */
package com.pelrora.freebets.api.domain.usecases.single

interface CheckSingleFreebetUseCase {
    fun execute(eventId: Long, posId: Int, freebetId: Long, freebetSum: Double, isVip: Boolean)
}
