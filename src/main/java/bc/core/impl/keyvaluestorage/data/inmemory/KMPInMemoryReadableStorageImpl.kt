/*
 * Reads single values by taking the first element of the data store's per-key flows. It also
 * re-exposes every data store member through delegation.
 */
package bc.core.impl.keyvaluestorage.data.inmemory

import bc.core.api.keyvaluestorage.domain.KMPReadableStorage
import kotlinx.coroutines.flow.firstOrNull

class KMPInMemoryReadableStorageImpl(
    private val inMemoryDataStore: KMPInMemoryDataStore
) : KMPReadableStorage, KMPInMemoryDataStore by inMemoryDataStore {
    /**
     * firstOrNull returns the flow's replayed latest value, which may itself be null. If the
     * replay cache is empty, it suspends until a value arrives, because a shared flow never
     * completes.
     */
    override suspend fun getBoolean(key: String) = booleanValues(key).firstOrNull()
    override suspend fun getString(key: String) = stringValues(key).firstOrNull()
    override suspend fun getInt(key: String) = intValues(key).firstOrNull()
    override suspend fun getLong(key: String) = longValues(key).firstOrNull()
    override suspend fun getDouble(key: String) = doubleValues(key).firstOrNull()
    override suspend fun getFloat(key: String) = floatValues(key).firstOrNull()

    /**
     * A null from the flow falls back to defValue. For example, getInt(key, 5) on a key whose flow
     * holds null gives 5.
     */
    override suspend fun getBoolean(key: String, defValue: Boolean) = booleanValues(key).firstOrNull() ?: defValue
    override suspend fun getString(key: String, defValue: String) = stringValues(key).firstOrNull() ?: defValue
    override suspend fun getInt(key: String, defValue: Int) = intValues(key).firstOrNull() ?: defValue
    override suspend fun getLong(key: String, defValue: Long) = longValues(key).firstOrNull() ?: defValue
    override suspend fun getDouble(key: String, defValue: Double) = doubleValues(key).firstOrNull() ?: defValue
    override suspend fun getFloat(key: String, defValue: Float) = floatValues(key).firstOrNull() ?: defValue
}
