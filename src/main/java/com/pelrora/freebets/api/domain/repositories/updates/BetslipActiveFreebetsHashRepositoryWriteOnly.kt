/*
 * Writes the active-freebets hash: setValue takes a non-null hash, and removeValue clears it.
 */
package com.pelrora.freebets.api.domain.repositories.updates

import com.pelrora.freebets.api.domain.models.updates.BetslipActiveFreebetsHash

interface BetslipActiveFreebetsHashRepositoryWriteOnly {

    fun setValue(value: BetslipActiveFreebetsHash)

    fun removeValue()

}
