/*
 * Creates and caches named key-value storages, either persisted through a DataStore from the
 * provider or kept in memory on flows. Lookups by name run under one companion-level mutex, so
 * every factory in the process reuses the same persistent storage for a name. In-memory storages
 * are shared the same way unless a caller passes its own map. The serialization variants wrap
 * these cached storages with a KSerializer, a Json instance and a caller-owned write mutex.
 */
package bc.core.impl.keyvaluestorage.di

import bc.core.api.keyvaluestorage.KMPKeyValueStorageFactory
import bc.core.api.keyvaluestorage.domain.KMPInMemoryKeyValueStorage
import bc.core.api.keyvaluestorage.domain.KMPKeyValueStorage
import bc.core.api.keyvaluestorage.domain.KMPSerializableStorage
import bc.core.api.logger.KMPLogger
import bc.core.api.logger.di.KMPLoggerDependencies
import bc.core.impl.keyvaluestorage.DataStoreProvider
import bc.core.impl.keyvaluestorage.DefaultDataStoreProvider
import bc.core.impl.keyvaluestorage.data.KMPKeyValueStorageImpl
import bc.core.impl.keyvaluestorage.data.KMPSerializableStorageImpl
import bc.core.impl.keyvaluestorage.data.inmemory.KMPFlowFactory
import bc.core.impl.keyvaluestorage.data.inmemory.KMPInMemoryDataStoreImpl
import bc.core.impl.keyvaluestorage.data.inmemory.KMPInMemoryKeyValueStorageImpl
import bc.core.impl.keyvaluestorage.synchronized_
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class KMPKeyValueStorageFactoryImpl(
    private val loggerDependencies: KMPLoggerDependencies,
    private val dataStoreProvider: DataStoreProvider = DefaultDataStoreProvider(),
    private val storeDispatcher: CoroutineDispatcher = Dispatchers.IO,
    storages: MutableMap<String, KMPInMemoryKeyValueStorage>? = null
) : KMPKeyValueStorageFactory {

    /**
     * A passed map isolates this factory's in-memory storages, while persistent ones stay shared
     * regardless.
     */
    private val storages = storages ?: inMemoryStorages

    override fun createPersistence(storageName: String): KMPKeyValueStorage =
        getOrCreateDataStore(
            storageName = storageName,
            logger = loggerDependencies.kmpLogger
        )

    override fun createInMemory(storageName: String): KMPInMemoryKeyValueStorage =
        getOrCreateInMemoryKeyValueStorage(storageName)

    /**
     * Each call builds a new wrapper, but the storage beneath it is the cached one for that name.
     */
    override fun <Entity> createPersistenceNewSerializationStorage(
        storageName: String,
        writeMutex: Mutex,
        type: KSerializer<Entity>,
        json: Json
    ): KMPSerializableStorage<Entity> = KMPSerializableStorageImpl(
        type = type,
        storage = createPersistence(storageName),
        json = json,
        writeMutex = writeMutex
    )

    override fun <Entity> createInMemoryNewSerializationStorage(
        storageName: String,
        writeMutex: Mutex,
        type: KSerializer<Entity>,
        json: Json
    ): KMPSerializableStorage<Entity> = KMPSerializableStorageImpl(
        type = type,
        storage = createInMemory(storageName),
        json = json,
        writeMutex = writeMutex
    )

    private fun getOrCreateInMemoryKeyValueStorage(storageName: String): KMPInMemoryKeyValueStorage {
        // Lookup and insert run inside synchronized_ on the shared mutex, so two callers asking
        // for the same name get the same instance.
        return storagesMutex.synchronized_ {
            storages[storageName]
                ?: storages.getOrPut(storageName) {
                    // Each new in-memory storage gets its own data store and flow factory, so
                    // different names never share values.
                    KMPInMemoryKeyValueStorageImpl(KMPInMemoryDataStoreImpl(KMPFlowFactory()))
                }
        }
    }

    private fun getOrCreateDataStore(
        storageName: String,
        logger: KMPLogger
    ): KMPKeyValueStorage =
        storagesMutex.synchronized_ {
            // Caching matters here because DataStore allows one active instance per file, and the
            // file is named after storageName.
            persistentStorages[storageName]
                ?: persistentStorages.getOrPut(storageName) {
                    createDataStore(
                        storageName = storageName,
                        logger = logger
                    )
                }
        }

    private fun createDataStore(
        storageName: String,
        logger: KMPLogger
    ): KMPKeyValueStorage {
        // Errors thrown in the store's scope go to the logger's throwIfDebug instead of the
        // default handler.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            logger.throwIfDebug(throwable)
        }

        // SupervisorJob keeps one failed child from cancelling the scope. The scope is never
        // cancelled here, so it lives as long as the cached storage.
        val scope = CoroutineScope(storeDispatcher + SupervisorJob() + exceptionHandler)

        return KMPKeyValueStorageImpl(
            dataStoreProvider.createDataStorePlatform(
                storageName = storageName,
                migrations = listOf(),
                scope = scope,
                logger = logger
            )
        )
    }

    companion object {
        /**
         * Companion maps are process-wide and shared by every factory instance.
         */
        private val persistentStorages = mutableMapOf<String, KMPKeyValueStorage>()
        private val inMemoryStorages = mutableMapOf<String, KMPInMemoryKeyValueStorage>()
        private val storagesMutex: Mutex = Mutex()
    }
}
