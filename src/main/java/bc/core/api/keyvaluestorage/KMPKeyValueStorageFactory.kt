/*
 * Factory contract that creates named key-value stores, either persistent or in memory, and typed
 * stores that encode entities with a kotlinx.serialization KSerializer and Json.
 */
package bc.core.api.keyvaluestorage

import bc.core.api.keyvaluestorage.domain.KMPInMemoryKeyValueStorage
import bc.core.api.keyvaluestorage.domain.KMPKeyValueStorage
import bc.core.api.keyvaluestorage.domain.KMPSerializableStorage

import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

interface KMPKeyValueStorageFactory {
    fun createPersistence(storageName: String): KMPKeyValueStorage
    fun createInMemory(storageName: String): KMPInMemoryKeyValueStorage
    /**
     * The caller creates the writeMutex and passes it in, and type supplies the entity's
     * serializer; json falls back to Json.Default when it is omitted.
     */
    fun <Entity> createPersistenceNewSerializationStorage(
        storageName: String,
        writeMutex: Mutex,
        type: KSerializer<Entity>,
        json: Json = Json.Default,
    ): KMPSerializableStorage<Entity>

    /**
     * Takes the same parameters as the persistent variant but returns a store created by the
     * in-memory path.
     */
    fun <Entity> createInMemoryNewSerializationStorage(
        storageName: String,
        writeMutex: Mutex,
        type: KSerializer<Entity>,
        json: Json = Json.Default,
    ): KMPSerializableStorage<Entity>
}
