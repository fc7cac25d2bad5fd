/*
 * Builds the in-memory storage from four delegates, one each for writing, reading, removing and
 * streaming, all built over the same data store.
 */
package com.tortavan.modules.celebrity.keyvaluestorage.impl.data.inmemory

import com.tortavan.modules.celebrity.keyvaluestorage.api.data.InMemoryKeyValueStorage
import com.tortavan.modules.celebrity.keyvaluestorage.api.data.ReadableStorage
import com.tortavan.modules.celebrity.keyvaluestorage.api.data.RemovableStorage
import com.tortavan.modules.celebrity.keyvaluestorage.api.data.StreamableStorage
import com.tortavan.modules.celebrity.keyvaluestorage.api.data.WritableStorage

/**
 * Every delegate gets the same store instance, so all of them act on the same per-key flows.
 */
internal class InMemoryKeyValueStorageImpl(private val inMemoryDataStore: InMemoryDataStore): InMemoryKeyValueStorage,
    WritableStorage by InMemoryWritableStorageImpl(inMemoryDataStore),
    ReadableStorage by InMemoryReadableStorageImpl(inMemoryDataStore),
    RemovableStorage by InMemoryRemovableStorageImpl(inMemoryDataStore),
    StreamableStorage by InMemoryStreamableStorageImpl(inMemoryDataStore)
