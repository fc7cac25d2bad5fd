/*
 * Contract for checking a system freebet given its id, sum and isVip flag.
 */
package com.pelrora.freebets.api.domain.usecases.system

interface CheckSystemFreebetUseCase {
    fun execute(freebetId: Long, freebetSum: Double, isVip: Boolean)
}
