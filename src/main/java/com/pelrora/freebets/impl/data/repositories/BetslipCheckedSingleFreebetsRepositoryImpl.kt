/*
 * Tracks which freebet is checked for each single-bet outcome as a map inside a StateFlow. Every
 * mutator builds a new map inside update, so collectors of stream() see each change as one whole
 * snapshot.
 */
package com.pelrora.freebets.impl.data.repositories

import com.pelrora.freebets.api.domain.models.BetslipOutcomeIdDomain
import com.pelrora.freebets.api.domain.models.CheckedBetslipFreebetDomain
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSingleFreebetsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class BetslipCheckedSingleFreebetsRepositoryImpl: BetslipCheckedSingleFreebetsRepository {
    private val _mutableStateFlow = MutableStateFlow<Map<BetslipOutcomeIdDomain, CheckedBetslipFreebetDomain>>(
        emptyMap())

    override fun current(): Map<BetslipOutcomeIdDomain, CheckedBetslipFreebetDomain> {
        return _mutableStateFlow.value
    }

    override fun stream(): Flow<Map<BetslipOutcomeIdDomain, CheckedBetslipFreebetDomain>> {
        return _mutableStateFlow.asStateFlow()
    }

    /**
     * A freebet may sit on one outcome only: for {A→f1, B→f2}, setValue(C, f1) yields {B→f2,
     * C→f1}, and any freebet already on this outcome is replaced.
     */
    override fun setValue(
        id: BetslipOutcomeIdDomain,
        value: CheckedBetslipFreebetDomain
    ) {
        _mutableStateFlow.update {
            // Drop entries that already hold this freebet before adding it for the outcome.
            val countersWithoutUpdatingValue =
                it.filter { it.value.freebetId != value.freebetId }.toMutableMap()

            countersWithoutUpdatingValue[id] = value
            countersWithoutUpdatingValue
        }
    }

    override fun removeValue(id: BetslipOutcomeIdDomain) {
        _mutableStateFlow.update {
            it.toMutableMap().apply { remove(id) }
        }
    }

    /**
     * Removes just the first entry whose key has this event id. When none matches, the same map is
     * returned, so nothing new is emitted.
     */
    override fun removeValueByEventId(eventId: Long) {
        _mutableStateFlow.update {
            val elementForRemove = it.entries.firstOrNull { it.key.eventId == eventId }?.key

            elementForRemove?.let { removeElement ->
                it.toMutableMap().apply { remove(removeElement) }
            } ?: it
        }
    }

    override fun removeAll() {
        _mutableStateFlow.update {
            emptyMap()
        }
    }

    /**
     * Keeps only outcomes whose event is listed, so an empty list clears the map.
     */
    override fun filterByEventsIds(eventIds: List<Long>) {
        _mutableStateFlow.update {
            it.filter { stateElement ->
                stateElement.key.eventId in eventIds
            }
        }
    }

    /**
     * Drops every outcome that holds one of these freebets. Ids that are not present change
     * nothing.
     */
    override fun removeByFreebetIds(freebetIds: List<Long>) {
        _mutableStateFlow.update {
            it.filter { stateElement ->
                stateElement.value.freebetId !in freebetIds
            }
        }
    }
}
