/*
 * Writes aggregated freebets: setValue needs a non-null value, so clearing must go through
 * removeValue.
 */
package com.pelrora.freebets.api.domain.repositories.aggFreeBets

import com.pelrora.freebets.api.domain.models.aggFreeBets.AggFreeBetsDomain

interface AggFreeBetsRepositoryWriteOnly {

    fun setValue(value: AggFreeBetsDomain)

    fun removeValue()

}
