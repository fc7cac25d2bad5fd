/*
 * Removes keys by passing either a list of keys or a remove-all request straight to the shared
 * in-memory data store, with no checks of its own.
 */
package bc.core.impl.keyvaluestorage.data.inmemory

import bc.core.api.keyvaluestorage.domain.KMPRemovableStorage

class KMPInMemoryRemovableStorageImpl(
    private val inMemoryDataStore: KMPInMemoryDataStore
) : KMPRemovableStorage {
    override suspend fun remove(keys: Array<String>) {
        inMemoryDataStore.remove(keys)
    }

    override suspend fun removeAll() {
        inMemoryDataStore.removeAll()
    }
}
