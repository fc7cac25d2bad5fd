/*
 * Parameterless contract for unchecking the system freebet, so it names no particular freebet.
 */
package com.pelrora.freebets.api.domain.usecases.system

interface UnCheckSystemFreebetUseCase {
    fun execute()
}
