/*
 * Stores the latest betslip active free-bets hash in memory; it is set, cleared and read
 * synchronously, and no stream is exposed.
 */
package com.pelrora.freebets.impl.data.repositories.updates

import com.pelrora.freebets.api.domain.models.updates.BetslipActiveFreebetsHash
import com.pelrora.freebets.api.domain.repositories.updates.BetslipActiveFreebetsHashRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class BetslipActiveFreebetsHashRepositoryImpl : BetslipActiveFreebetsHashRepository {

    /**
     * Null until the first setValue and after removeValue; each setValue replaces the previous
     * hash outright.
     */
    private val _mutableStateFlow = MutableStateFlow<BetslipActiveFreebetsHash?>(null)

    override fun setValue(value: BetslipActiveFreebetsHash) {
        _mutableStateFlow.update { value }
    }

    override fun removeValue() {
        _mutableStateFlow.update { null }
    }

    override fun current(): BetslipActiveFreebetsHash? = _mutableStateFlow.value
}
