package com.pelrora.freebets.api.domain.repositories.aggFreeBets

import com.pelrora.freebets.api.domain.models.aggFreeBets.AggFreeBetsDomain

import kotlinx.coroutines.flow.StateFlow

interface AggFreeBetsRepositoryReadOnly {

    /**
     * Returns a StateFlow, so it always has a value and replays the latest one to new collectors.
     */
    fun stream(): StateFlow<AggFreeBetsDomain>

    fun current(): AggFreeBetsDomain

}
