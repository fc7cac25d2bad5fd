/*
 * Persists values of one serializable type as JSON strings in a key-value storage, decoding them
 * on reads and in observed flows. Writes take the shared writeMutex and then call
 * saveOrRemoveWithoutLock, which stores the encoded value or removes the key when given null.
 * mutate holds the lock across read, transform and write, so writers sharing this mutex cannot
 * interleave; reads take no lock.
 */
package bc.core.impl.keyvaluestorage.data

import bc.core.api.keyvaluestorage.domain.KMPKeyValueStorage
import bc.core.api.keyvaluestorage.domain.KMPSerializableStorage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

internal class KMPSerializableStorageImpl<Entity>(
    private val type: KSerializer<Entity>,
    private val storage: KMPKeyValueStorage,
    private val json: Json = Json,
    private val writeMutex: Mutex,
): KMPSerializableStorage<Entity> {
    override suspend fun saveOrRemove(key: String, entity: Entity?) {
        writeMutex.withLock {
            saveOrRemoveWithoutLock(key, entity)
        }
    }

    override fun observe(key: String): Flow<Entity?> {
        return storage.subscribeToStringValue(key).map {
            it?.let { json.decodeFromString(type, it) }
        }
    }

    override suspend fun get(key: String): Entity? {
        return storage
            .getString(key)
            ?.let { json.decodeFromString(type, it) }
    }

    override suspend fun mutate(key: String, mutation: (Entity?) -> Entity?) {
        writeMutex.withLock {
            storage
                .getString(key)
                ?.let { json.decodeFromString(type, it) }
                .let(mutation)
                .also { saveOrRemoveWithoutLock(key, entity = it) }
        }
    }

    /**
     * Callers must already hold writeMutex; since kotlinx Mutex is not reentrant, mutate calling
     * the locking saveOrRemove instead would suspend forever.
     */
    private suspend fun saveOrRemoveWithoutLock(key: String, entity: Entity?) {
        if (entity != null) {
            storage.putString(key, json.encodeToString(type, entity))
        } else {
            storage.remove(arrayOf(key))
        }
    }
}
