/*
 * Parameterless contract for unchecking all single freebets at once.
 */
package com.pelrora.freebets.api.domain.usecases.single

interface UnCheckedAllSingleFreebetsUseCase {
    fun execute()
}
