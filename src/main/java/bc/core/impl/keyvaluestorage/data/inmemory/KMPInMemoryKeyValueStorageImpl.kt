/*
 * Assembles the full in-memory key-value storage through Kotlin interface delegation. Writing,
 * reading, removal and streaming each go to their own implementation. All four are built once at
 * construction over the same data store, so they share one set of per-key flows.
 */
package bc.core.impl.keyvaluestorage.data.inmemory

import bc.core.api.keyvaluestorage.domain.KMPInMemoryKeyValueStorage
import bc.core.api.keyvaluestorage.domain.KMPReadableStorage
import bc.core.api.keyvaluestorage.domain.KMPRemovableStorage
import bc.core.api.keyvaluestorage.domain.KMPStreamableStorage
import bc.core.api.keyvaluestorage.domain.KMPWritableStorage

class KMPInMemoryKeyValueStorageImpl(
    private val inMemoryDataStore: KMPInMemoryDataStore
) : KMPInMemoryKeyValueStorage,
    KMPWritableStorage by KMPInMemoryWritableStorageImpl(inMemoryDataStore),
    KMPReadableStorage by KMPInMemoryReadableStorageImpl(inMemoryDataStore),
    KMPRemovableStorage by KMPInMemoryRemovableStorageImpl(inMemoryDataStore),
    KMPStreamableStorage by KMPInMemoryStreamableStorageImpl(inMemoryDataStore)
