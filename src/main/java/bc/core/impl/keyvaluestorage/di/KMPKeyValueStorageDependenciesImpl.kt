/*
 * Supplies a factory built from logger dependencies only, so provider, dispatcher and in-memory
 * map take the factory's defaults, including its process-wide caches.
 */
package bc.core.impl.keyvaluestorage.di

import bc.core.api.keyvaluestorage.KMPKeyValueStorageFactory
import bc.core.api.keyvaluestorage.di.KMPKeyValueStorageDependencies
import bc.core.api.logger.di.KMPLoggerDependencies

internal class KMPKeyValueStorageDependenciesImpl(
    private val loggerDependencies: KMPLoggerDependencies
) : KMPKeyValueStorageDependencies {

    override val keyValueStorageFactory: KMPKeyValueStorageFactory
        get() = KMPKeyValueStorageFactoryImpl(loggerDependencies)
}
