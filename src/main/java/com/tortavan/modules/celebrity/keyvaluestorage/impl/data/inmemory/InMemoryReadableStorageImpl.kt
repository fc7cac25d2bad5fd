package com.tortavan.modules.celebrity.keyvaluestorage.impl.data.inmemory

import com.tortavan.modules.celebrity.keyvaluestorage.api.data.ReadableStorage

import kotlinx.coroutines.flow.firstOrNull

/**
 * Reads take the first value from the key's shared flow: a replayed value if one is cached,
 * otherwise the next emission.
 */
internal class InMemoryReadableStorageImpl(private val inMemoryDataStore: InMemoryDataStore): ReadableStorage, InMemoryDataStore by inMemoryDataStore {

    /**
     * A shared flow never completes. Without a replayed or new value, this call keeps suspending
     * rather than returning null.
     */
    override suspend fun getBoolean(key: String): Boolean? = booleanValues(key).firstOrNull()

    override suspend fun getString(key: String): String? = stringValues(key).firstOrNull()

    override suspend fun getInt(key: String): Int? = intValues(key).firstOrNull()

    override suspend fun getLong(key: String): Long? = longValues(key).firstOrNull()

    override suspend fun getDouble(key: String): Double? = doubleValues(key).firstOrNull()

    override suspend fun getFloat(key: String): Float? = floatValues(key).firstOrNull()

    /**
     * defValue is used only when firstOrNull yields null. It is not written back to the store.
     */
    override suspend fun getBoolean(key: String, defValue: Boolean) = booleanValues(key).firstOrNull() ?: defValue

    override suspend fun getString(key: String, defValue: String): String =
        stringValues(key).firstOrNull() ?: defValue

    override suspend fun getInt(key: String, defValue: Int): Int = intValues(key).firstOrNull() ?: defValue

    override suspend fun getLong(key: String, defValue: Long): Long =
        longValues(key).firstOrNull() ?: defValue

    override suspend fun getDouble(key: String, defValue: Double) =
        doubleValues(key).firstOrNull() ?: defValue

    override suspend fun getFloat(key: String, defValue: Float) = floatValues(key).firstOrNull() ?: defValue
}
