/*
 * Keeps available, potential and archive freebet data in memory, each in its own StateFlow that
 * starts as null. Getters read the current value, setters replace it, addArchive appends archive
 * items, and clearAll resets all three to null. Only these methods can change the flows, since the
 * flows themselves are private.
 */
package com.pelrora.freebetsCardList.impl.data.repositories

import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListRepository
import com.pelrora.freebetsCardList.api.domain.models.freebets.ArchiveFreebet
import com.pelrora.freebetsCardList.api.domain.models.freebets.ArchiveFreebetsWithMd
import com.pelrora.freebetsCardList.api.domain.models.freebets.AvailableFreebetsWithMdAndHash
import com.pelrora.freebetsCardList.api.domain.models.freebets.PotentialFreebetsWithMd

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * As an object, one instance is shared by every caller, so stored data lasts until it is replaced
 * or cleared.
 */
internal object FreebetsCardListRepositoryImpl : FreebetsCardListRepository {

    private val _availableFlow = MutableStateFlow<AvailableFreebetsWithMdAndHash?>(null)
    private val _potentialFlow = MutableStateFlow<PotentialFreebetsWithMd?>(null)
    private val _archiveFlow = MutableStateFlow<ArchiveFreebetsWithMd?>(null)

    override suspend fun getAvailable(): AvailableFreebetsWithMdAndHash? {
        return _availableFlow.value
    }

    override suspend fun getPotential(): PotentialFreebetsWithMd? {
        return _potentialFlow.value
    }

    override suspend fun getArchive(): ArchiveFreebetsWithMd? {
        return _archiveFlow.value
    }

    override suspend fun setAvailable(value: AvailableFreebetsWithMdAndHash?) {
        _availableFlow.update {
            value
        }
    }

    override suspend fun setPotential(value: PotentialFreebetsWithMd?) {
        _potentialFlow.update {
            value
        }
    }

    override suspend fun setArchive(value: ArchiveFreebetsWithMd?) {
        _archiveFlow.update {
            value
        }
    }

    /**
     * Example: if the stored archive holds items A and B and newValue holds C, the result holds A,
     * B, C and keeps the stored md, while newValue's md is dropped.
     */
    override suspend fun addArchive(newValue: ArchiveFreebetsWithMd?) {
        val list = mutableListOf<ArchiveFreebet>()
        list.addAll(_archiveFlow.value?.freebetItems ?: emptyList())
        list.addAll(newValue?.freebetItems ?: emptyList())
        // Copies the merged items into a read-only list before they go into the stored value.
        val updatedItems = list.toList()

        // Keeps the current archive's md; stays null if nothing was stored yet
        val updatedValue = _archiveFlow.value?.copy(freebetItems = updatedItems)
        _archiveFlow.update {
            updatedValue
        }
    }

    /**
     * Sets each flow to null through its own setter, so collectors of each flow see null.
     */
    override suspend fun clearAll() {
        setAvailable(null)
        setPotential(null)
        setArchive(null)
    }
}
