/*
 * Writes short betslip data for freebets, where setValue accepts null as well as a value.
 */
package com.pelrora.freebets.api.domain.repositories

import com.pelrora.freebets.api.domain.models.ShortBetslipDataForFreebetsDomain

interface ShortBetslipDataForFreebetsRepositoryWriteOnly {

    fun setValue(value: ShortBetslipDataForFreebetsDomain?)

    /**
     * Clears the stored value without taking any argument.
     */
    fun removeValue()

}
