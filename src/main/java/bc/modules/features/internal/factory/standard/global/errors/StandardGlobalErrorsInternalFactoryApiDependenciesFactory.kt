/*
 * Passes the feature name and key-value storage dependencies unchanged to the builder in the impl
 * package, so callers get the dependencies interface without touching that package.
 */
package bc.modules.features.internal.factory.standard.global.errors

import bc.core.api.keyvaluestorage.di.KMPKeyValueStorageDependencies
import bc.modules.features.internal.api.standard.global.errors.StandardGlobalErrorsInternalApiDependencies
import bc.modules.features.internal.impl.standard.global.errors.buildStandardGlobalErrorsInternalApiDependencies

object StandardGlobalErrorsInternalFactoryApiDependenciesFactory {

    /**
     * Has no logic of its own, and each call builds a fresh dependencies object.
     */
    fun build(
        featureName: String,
        kmpKeyValueStorageDependencies: KMPKeyValueStorageDependencies
    ): StandardGlobalErrorsInternalApiDependencies =
        buildStandardGlobalErrorsInternalApiDependencies(
            featureName,
            kmpKeyValueStorageDependencies
        )
}
