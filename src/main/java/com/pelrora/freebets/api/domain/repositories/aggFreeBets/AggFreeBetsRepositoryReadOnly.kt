package com.pelrora.freebets.api.domain.repositories.aggFreeBets

import com.pelrora.freebets.api.domain.models.aggFreeBets.AggFreeBetsDomain

import kotlinx.coroutines.flow.StateFlow

interface AggFreeBetsRepositoryReadOnly {

    /**
     * Returns a StateFlow, so it replays the latest value, null when nothing is stored, to new collectors.
     */
    fun stream(): StateFlow<AggFreeBetsDomain?>

    fun current(): AggFreeBetsDomain?

}
