/*
 * Keeps the latest aggregated free-bets value in memory, readable once through current or observed
 * through stream.
 */
package com.pelrora.freebets.impl.data.repositories.aggFreeBets

import com.pelrora.freebets.api.domain.models.aggFreeBets.AggFreeBetsDomain
import com.pelrora.freebets.api.domain.repositories.aggFreeBets.AggFreeBetsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class AggFreeBetsRepositoryImpl : AggFreeBetsRepository {

    /**
     * Null means no value: it is the start state and what removeValue restores.
     */
    private val _mutableStateFlow = MutableStateFlow<AggFreeBetsDomain?>(null)

    override fun current(): AggFreeBetsDomain? = _mutableStateFlow.value

    /**
     * Read-only view: collectors get the current value first, and a value equal to the previous
     * one is not emitted again.
     */
    override fun stream(): StateFlow<AggFreeBetsDomain?> = _mutableStateFlow.asStateFlow()

    override fun setValue(value: AggFreeBetsDomain) {
        _mutableStateFlow.update { value }
    }

    override fun removeValue() {
        _mutableStateFlow.update { null }
    }
}
