/*
 * Turns the logger, coroutine and key-value storage dependencies into the app settings external
 * API by building the domain component, which itself implements
 * KMPAppSettingsExternalApiDependencies.
 */
package bc.modules.features.impl.external.appsettings.di

import bc.core.api.coroutines.KMPCoroutineUtilsDependencies
import bc.core.api.keyvaluestorage.di.KMPKeyValueStorageDependencies
import bc.core.api.logger.di.KMPLoggerDependencies
import bc.modules.features.api.external.appsettings.di.KMPAppSettingsExternalApiDependencies

public fun buildKMPAppSettingsExternalApiDependencies(
    loggerDependencies: KMPLoggerDependencies,
    coroutineUtilsDependencies: KMPCoroutineUtilsDependencies,
    kmpKeyValueStorageDependencies: KMPKeyValueStorageDependencies,
): KMPAppSettingsExternalApiDependencies {
    // The parameter order here differs from the create signature, so named arguments keep each
    // dependency bound to its matching slot.
    return KMPAppSettingsExternalApiDomainComponent::class.create(
        coroutineUtilsDependencies = coroutineUtilsDependencies,
        loggerDependencies = loggerDependencies,
        kmpKeyValueStorageDependencies = kmpKeyValueStorageDependencies
    )
}
