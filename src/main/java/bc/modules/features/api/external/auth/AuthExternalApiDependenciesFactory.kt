/*
 * Builds AuthExternalApiDependencies from key-value storage dependencies by wrapping the storage
 * factory in an anonymous implementation.
 */
package bc.modules.features.api.external.auth

import bc.core.api.keyvaluestorage.di.KMPKeyValueStorageDependencies

object AuthExternalApiDependenciesFactory {

    fun getDependencies(
        kmpKeyValueStorageDependencies: KMPKeyValueStorageDependencies
    ): AuthExternalApiDependencies {
        return object : AuthExternalApiDependencies {
            /**
             * Each read builds a new repository that calls createInMemory again; the only thing
             * shared across those instances is the companion mutex.
             */
            override val authExternalRepository: AuthExternalRepository
                get() = AuthExternalRepositoryImpl(kmpKeyValueStorageDependencies.keyValueStorageFactory)
        }
    }
}
