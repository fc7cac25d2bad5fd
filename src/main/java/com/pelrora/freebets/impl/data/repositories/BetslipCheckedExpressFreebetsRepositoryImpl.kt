/*
 * Keeps at most one checked freebet for the express betslip in memory, readable via current() and
 * observable via stream(), where null means none is checked.
 */
package com.pelrora.freebets.impl.data.repositories

import com.pelrora.freebets.api.domain.models.CheckedBetslipFreebetDomain
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedExpressFreebetsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class BetslipCheckedExpressFreebetsRepositoryImpl : BetslipCheckedExpressFreebetsRepository {
    private val _mutableStateFlow: MutableStateFlow<CheckedBetslipFreebetDomain?> = MutableStateFlow(null)

    override fun current(): CheckedBetslipFreebetDomain? {
        return _mutableStateFlow.value
    }

    override fun stream(): Flow<CheckedBetslipFreebetDomain?> {
        return _mutableStateFlow.asStateFlow()
    }

    override fun setValue(value: CheckedBetslipFreebetDomain?) {
        _mutableStateFlow.update { value }
    }

    override fun removeValue() {
        _mutableStateFlow.update { null }
    }

    /**
     * Clears the state only when the stored freebet has this id. When nothing is stored,
     * null?.freebetId never equals a Long, so the state stays null, and a different id leaves the
     * value untouched.
     */
    override fun removeByFreebetId(freebetId: Long) {
        _mutableStateFlow.update {
            if (it?.freebetId == freebetId) null else it
        }
    }
}
