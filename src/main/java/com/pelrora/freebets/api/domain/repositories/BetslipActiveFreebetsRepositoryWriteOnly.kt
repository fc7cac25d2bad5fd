/*
 * Gives write access: setValue takes a non-null value, so clearing the value goes through
 * removeValue.
 */
package com.pelrora.freebets.api.domain.repositories

import com.pelrora.freebets.api.domain.models.BetslipFreebetsDomain

interface BetslipActiveFreebetsRepositoryWriteOnly {

    fun setValue(value: BetslipFreebetsDomain)

    fun removeValue()

}
