package com.pelrora.freebets.api.domain.usecases.updates

/**
 * Use case for freebets updating.
 */
interface BetslipActiveFreebetsUpdatingUseCase {
    /**
     * Suspends until the update finishes and returns no result to the caller.
     */
    suspend fun execute()
}
