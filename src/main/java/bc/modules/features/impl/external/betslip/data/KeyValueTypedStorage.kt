/*
 * Stores one value under a single key of a string key-value storage as a typed entity, using the
 * supplied conversion functions. mutate reads the current value, maps it and writes the result
 * back while holding writeMutex, and observe exposes the same subscription converted to entities.
 */
package bc.modules.features.impl.external.betslip.data

import bc.core.api.keyvaluestorage.domain.KMPInMemoryKeyValueStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class KeyValueTypedStorage<Entity>(
    private val storage: KMPInMemoryKeyValueStorage,
    private val valueKey: String,
    private val writeMutex: Mutex,
    private val stringToEntity: (String?) -> Entity,
    private val entityToString: (Entity) -> String?,
    private val defaultValue: String?,
) {
    /**
     * The subscription is created once and shared by mutate and observe.
     */
    private val values = storage.subscribeToStringValue(valueKey)

    suspend fun mutate(mapper: (Entity) -> Entity) {
        writeMutex.withLock {
            // Only the first value the subscription yields is read, and a null falls back to
            // defaultValue before conversion.
            val value = stringToEntity(values.firstOrNull() ?: defaultValue)
            // A null result (after falling back to the default) removes the key
            val mutation = entityToString(mapper(value)) ?: defaultValue
            when {
                mutation == null -> storage.remove(arrayOf(valueKey))
                else -> storage.putString(valueKey, mutation)
            }
        }
    }

    fun observe(): Flow<Entity> = values.map { stringToEntity(it ?: defaultValue) }

    /**
     * Unlike mutate, this does not take writeMutex.
     */
    suspend fun clear() { storage.remove(arrayOf(valueKey)) }
}
