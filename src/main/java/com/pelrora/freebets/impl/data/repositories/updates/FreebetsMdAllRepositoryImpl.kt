/*
 * Holds the freebets md-all value in memory; later sets can only raise its md.
 */
package com.pelrora.freebets.impl.data.repositories.updates

import com.pelrora.freebets.api.domain.models.updates.FreebetsMdAll
import com.pelrora.freebets.api.domain.repositories.updates.FreebetsMdAllRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class FreebetsMdAllRepositoryImpl : FreebetsMdAllRepository {

    private val _mutableStateFlow = MutableStateFlow<FreebetsMdAll?>(null)

    override fun current(): FreebetsMdAll? = _mutableStateFlow.value

    override fun setValue(value: FreebetsMdAll) {
        // The first value is kept whole; later ones only lift md, and their other fields are
        // dropped. E.g. with md 5 stored, setting md 7 copies it with md 7, while setting md 3
        // leaves it unchanged.
        _mutableStateFlow.update { freebetsMdAll ->
            when {
                freebetsMdAll == null -> value
                value.md > freebetsMdAll.md -> freebetsMdAll.copy(md = value.md)
                else -> freebetsMdAll
            }
        }
    }

    override fun removeValue() {
        _mutableStateFlow.update { null }
    }
}
