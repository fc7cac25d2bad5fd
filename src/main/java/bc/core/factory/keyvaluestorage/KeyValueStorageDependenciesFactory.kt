/*
 * Creates a key-value storage dependencies implementation wired to the given logger dependencies;
 * each create call returns a new instance.
 */
package bc.core.factory.keyvaluestorage

import bc.core.api.keyvaluestorage.di.KMPKeyValueStorageDependencies
import bc.core.api.logger.di.KMPLoggerDependencies
import bc.core.impl.keyvaluestorage.di.KMPKeyValueStorageDependenciesImpl

class KeyValueStorageDependenciesFactory() {
    fun create(loggerDependencies: KMPLoggerDependencies): KMPKeyValueStorageDependencies {
        return KMPKeyValueStorageDependenciesImpl(loggerDependencies)
    }
}
