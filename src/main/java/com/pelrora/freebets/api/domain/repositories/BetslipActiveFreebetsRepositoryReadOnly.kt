/*
 * Gives read access to the active betslip freebets in two forms: a Flow of the value and a
 * synchronous current snapshot.
 */
package com.pelrora.freebets.api.domain.repositories

import com.pelrora.freebets.api.domain.models.BetslipFreebetsDomain

import kotlinx.coroutines.flow.Flow

interface BetslipActiveFreebetsRepositoryReadOnly {

    /**
     * The element type is nullable, so collectors must handle null emissions.
     */
    fun stream(): Flow<BetslipFreebetsDomain?>

    fun current(): BetslipFreebetsDomain?

}
