package com.tortavan.modules.celebrity.keyvaluestorage.impl.data.inmemory

import com.tortavan.modules.celebrity.keyvaluestorage.api.data.ReadableStorage

/**
 * Reads take the value the key's shared flow replays, or null when it holds none.
 */
internal class InMemoryReadableStorageImpl(private val inMemoryDataStore: InMemoryDataStore): ReadableStorage, InMemoryDataStore by inMemoryDataStore {

    /**
     * A shared flow never completes, so the replay cache is read instead of waiting for a value: a
     * key never written, or a string key cleared by a null put, gives null.
     */
    override suspend fun getBoolean(key: String): Boolean? = booleanValues(key).replayCache.firstOrNull()

    override suspend fun getString(key: String): String? = stringValues(key).replayCache.firstOrNull()

    override suspend fun getInt(key: String): Int? = intValues(key).replayCache.firstOrNull()

    override suspend fun getLong(key: String): Long? = longValues(key).replayCache.firstOrNull()

    override suspend fun getDouble(key: String): Double? = doubleValues(key).replayCache.firstOrNull()

    override suspend fun getFloat(key: String): Float? = floatValues(key).replayCache.firstOrNull()

    /**
     * defValue is used only when the key holds no value. It is not written back to the store.
     */
    override suspend fun getBoolean(key: String, defValue: Boolean) = booleanValues(key).replayCache.firstOrNull() ?: defValue

    override suspend fun getString(key: String, defValue: String): String =
        stringValues(key).replayCache.firstOrNull() ?: defValue

    override suspend fun getInt(key: String, defValue: Int): Int = intValues(key).replayCache.firstOrNull() ?: defValue

    override suspend fun getLong(key: String, defValue: Long): Long =
        longValues(key).replayCache.firstOrNull() ?: defValue

    override suspend fun getDouble(key: String, defValue: Double) =
        doubleValues(key).replayCache.firstOrNull() ?: defValue

    override suspend fun getFloat(key: String, defValue: Float) = floatValues(key).replayCache.firstOrNull() ?: defValue
}
