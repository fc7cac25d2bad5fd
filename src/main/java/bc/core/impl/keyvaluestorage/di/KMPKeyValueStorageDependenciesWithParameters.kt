/*
 * Supplies a factory with a chosen data store provider and dispatcher, plus an optional in-memory
 * storage map.
 */
package bc.core.impl.keyvaluestorage.di

import bc.core.api.keyvaluestorage.KMPKeyValueStorageFactory
import bc.core.api.keyvaluestorage.di.KMPKeyValueStorageDependencies
import bc.core.api.keyvaluestorage.domain.KMPInMemoryKeyValueStorage
import bc.core.api.logger.di.KMPLoggerDependencies
import bc.core.impl.keyvaluestorage.DataStoreProvider
import bc.core.impl.keyvaluestorage.DefaultDataStoreProvider
import kotlinx.coroutines.CoroutineDispatcher

internal class KMPKeyValueStorageDependenciesWithParameters(
    private val loggerDependencies: KMPLoggerDependencies,
    private val dataStoreProvider: DataStoreProvider = DefaultDataStoreProvider(),
    private val storeDispatcher: CoroutineDispatcher,
    private val storages: MutableMap<String, KMPInMemoryKeyValueStorage>? = null
) : KMPKeyValueStorageDependencies {

    /**
     * Each read builds a new factory, so passing the same map keeps in-memory storages shared
     * across those factories.
     */
    override val keyValueStorageFactory: KMPKeyValueStorageFactory
        get() = KMPKeyValueStorageFactoryImpl(loggerDependencies, dataStoreProvider, storeDispatcher, storages)
}
