/*
 * Writes each typed value by emitting it on the per-key flow that the delegated InMemoryDataStore
 * returns for that key. Anything collecting that key's flow from the same store then receives the
 * new value.
 */
package com.tortavan.modules.celebrity.keyvaluestorage.impl.data.inmemory

import com.tortavan.modules.celebrity.keyvaluestorage.api.data.WritableStorage
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Because of `by store`, this class also exposes the store's per-key flow accessors and can be
 * passed wherever an InMemoryDataStore is expected.
 */
internal class InMemoryWritableStorageImpl(
    store: InMemoryDataStore
) : WritableStorage, InMemoryDataStore by store {

    override suspend fun putBoolean(key: String, value: Boolean) {
        booleanValues(key).emit(value)
    }

    // A null string clears the key's value.
    override suspend fun putString(key: String, value: String?) {
        stringValues(key).emit(value)
    }

    override suspend fun putInt(key: String, value: Int) {
        intValues(key).emit(value)
    }

    override suspend fun putLong(key: String, value: Long) {
        longValues(key).emit(value)
    }

    override suspend fun putDouble(key: String, value: Double) {
        doubleValues(key).emit(value)
    }

    override suspend fun putFloat(key: String, value: Float) {
        floatValues(key).emit(value)
    }
}
