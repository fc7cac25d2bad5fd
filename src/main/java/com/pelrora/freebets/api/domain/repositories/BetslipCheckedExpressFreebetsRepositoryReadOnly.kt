/*
 * Exposes one optional checked express freebet, both as a Flow to observe and as a current value.
 */
package com.pelrora.freebets.api.domain.repositories

import com.pelrora.freebets.api.domain.models.CheckedBetslipFreebetDomain

import kotlinx.coroutines.flow.Flow

interface BetslipCheckedExpressFreebetsRepositoryReadOnly {

    fun stream(): Flow<CheckedBetslipFreebetDomain?>

    /**
     * Returns the value synchronously and may return null.
     */
    fun current(): CheckedBetslipFreebetDomain?

}
