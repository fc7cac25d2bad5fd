/*
 * Writes values into an in-memory store by emitting them on the store's per-key flow of the
 * matching type. This is the same store type the streamable reader subscribes to, and delegation
 * forwards its own members.
 */
package bc.core.impl.keyvaluestorage.data.inmemory

import bc.core.api.keyvaluestorage.domain.KMPWritableStorage

internal class KMPInMemoryWritableStorageImpl(
    private val store: KMPInMemoryDataStore
) : KMPWritableStorage, KMPInMemoryDataStore by store {

    override suspend fun putBoolean(key: String, value: Boolean) {
        // emit is a suspending call, so every put must be suspend; whether it actually waits
        // depends on how the store's flow buffers.
        store.booleanValues(key).emit(value)
    }

    override suspend fun putString(key: String, value: String) {
        store.stringValues(key).emit(value)
    }

    override suspend fun putInt(key: String, value: Int) {
        store.intValues(key).emit(value)
    }

    override suspend fun putLong(key: String, value: Long) {
        store.longValues(key).emit(value)
    }

    override suspend fun putDouble(key: String, value: Double) {
        store.doubleValues(key).emit(value)
    }

    override suspend fun putFloat(key: String, value: Float) {
        store.floatValues(key).emit(value)
    }

}
