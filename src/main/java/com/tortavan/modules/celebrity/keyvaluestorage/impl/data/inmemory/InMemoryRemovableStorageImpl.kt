/*
 * Forwards removal of the listed keys, or of every key, to the shared data store, adding no work
 * of its own.
 */
package com.tortavan.modules.celebrity.keyvaluestorage.impl.data.inmemory

import com.tortavan.modules.celebrity.keyvaluestorage.api.data.RemovableStorage

internal class InMemoryRemovableStorageImpl(private val inMemoryDataStore: InMemoryDataStore):
    RemovableStorage {

    override suspend fun remove(vararg keys: String) {
        inMemoryDataStore.remove(keys)
    }

    override suspend fun removeAll() {
        inMemoryDataStore.removeAll()
    }
}
