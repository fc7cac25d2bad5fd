/*
 * Contract for checking an express freebet given its id, sum and isVip flag.
 */
package com.pelrora.freebets.api.domain.usecases.express

interface CheckExpressFreebetUseCase {
    fun execute(freebetId: Long, freebetSum: Double, isVip: Boolean)
}
