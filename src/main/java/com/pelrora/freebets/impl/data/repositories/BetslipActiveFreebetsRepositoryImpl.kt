/*
 * Holds the betslip's active freebets as one in-memory value that callers can read synchronously
 * through current() or observe through stream(), with null meaning nothing is set.
 */
package com.pelrora.freebets.impl.data.repositories

import com.pelrora.freebets.api.domain.models.BetslipFreebetsDomain
import com.pelrora.freebets.api.domain.repositories.BetslipActiveFreebetsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class BetslipActiveFreebetsRepositoryImpl : BetslipActiveFreebetsRepository {

    private val _mutableStateFlow = MutableStateFlow<BetslipFreebetsDomain?>(null)

    override fun current(): BetslipFreebetsDomain? {
        return _mutableStateFlow.value
    }

    override fun stream(): Flow<BetslipFreebetsDomain?> {
        // This is a read-only view, so a collector gets the latest value first, and consecutive
        // equal values are not re-emitted.
        return _mutableStateFlow.asStateFlow()
    }

    override fun setValue(value: BetslipFreebetsDomain) {
        _mutableStateFlow.update { value }
    }

    override fun removeValue() {
        _mutableStateFlow.update { null }
    }
}
