/*
 * Parameterless contract for unchecking the express freebet, so it names no particular freebet.
 */
package com.pelrora.freebets.api.domain.usecases.express

interface UnCheckExpressFreebetUseCase {
    fun execute()
}
