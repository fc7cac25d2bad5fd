/*
 * Writes the checked system freebet, which can be replaced, cleared, or removed by freebet id.
 */
package com.pelrora.freebets.api.domain.repositories

import com.pelrora.freebets.api.domain.models.CheckedBetslipFreebetDomain

interface BetslipCheckedSystemFreebetsRepositoryWriteOnly {

    /**
     * Accepts null, so it can also clear the value.
     */
    fun setValue(value: CheckedBetslipFreebetDomain?)

    fun removeValue()

    fun removeByFreebetId(freebetId: Long)

}
