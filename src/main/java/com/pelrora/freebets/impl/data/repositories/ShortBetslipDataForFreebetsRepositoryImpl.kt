/*
 * Caches the latest short betslip data needed by the freebet logic as a single nullable value.
 * Readers can take it synchronously with current() or follow its changes through stream().
 */
package com.pelrora.freebets.impl.data.repositories

import com.pelrora.freebets.api.domain.models.ShortBetslipDataForFreebetsDomain
import com.pelrora.freebets.api.domain.repositories.ShortBetslipDataForFreebetsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class ShortBetslipDataForFreebetsRepositoryImpl : ShortBetslipDataForFreebetsRepository {
    /**
     * Starts as null, so current() returns null until the first setValue.
     */
    private val _mutableStateFlow: MutableStateFlow<ShortBetslipDataForFreebetsDomain?> = MutableStateFlow(null)

    override fun current(): ShortBetslipDataForFreebetsDomain? {
        return _mutableStateFlow.value
    }

    override fun stream(): Flow<ShortBetslipDataForFreebetsDomain?> {
        return _mutableStateFlow.asStateFlow()
    }

    /**
     * A null argument clears the value just like removeValue(), and setting an equal value emits
     * nothing to collectors.
     */
    override fun setValue(value: ShortBetslipDataForFreebetsDomain?) {
        _mutableStateFlow.update { value }
    }

    override fun removeValue() {
        _mutableStateFlow.update { null }
    }
}
