/*
 * Builds the dependencies object from a feature name, a key-value storage factory and the default
 * kotlinx.serialization Json instance. The returned object holds no repository; it keeps both
 * arguments and builds a repository when asked.
 */
package bc.modules.features.internal.impl.standard.global.errors

import bc.core.api.keyvaluestorage.di.KMPKeyValueStorageDependencies
import bc.modules.features.internal.api.standard.global.errors.StandardGlobalErrorsInternalApiDependencies
import bc.modules.features.internal.api.standard.global.errors.data.StandardGlobalErrorsInternalApiRepository
import bc.modules.features.internal.impl.standard.global.errors.data.StandardGlobalErrorsInternalApiRepositoryImpl

import kotlinx.serialization.json.Json

/**
 * The anonymous object captures both arguments and reads keyValueStorageFactory from them again on
 * each property access.
 */
fun buildStandardGlobalErrorsInternalApiDependencies(
    featureName: String,
    kmpKeyValueStorageDependencies: KMPKeyValueStorageDependencies
): StandardGlobalErrorsInternalApiDependencies =
    object : StandardGlobalErrorsInternalApiDependencies {

        // A new repository instance is created on every access.
        override val standardGlobalErrorsInternalApiRepository: StandardGlobalErrorsInternalApiRepository
            get() = StandardGlobalErrorsInternalApiRepositoryImpl(
                featureName,
                kmpKeyValueStorageDependencies.keyValueStorageFactory,
                Json
            )
    }
