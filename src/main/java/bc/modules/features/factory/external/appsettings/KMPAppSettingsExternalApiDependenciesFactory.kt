/*
 * Wires the app-settings external API from a logger and a key-value storage supplied by the
 * caller. The coroutine utilities are derived from that same logger, so both of them run on one
 * logging source.
 */
package bc.modules.features.factory.external.appsettings

import bc.core.api.keyvaluestorage.di.KMPKeyValueStorageDependencies
import bc.core.api.logger.di.KMPLoggerDependencies
import bc.core.factory.coroutines.KMPCoroutineUtilsDependenciesFactory
import bc.modules.features.api.external.appsettings.di.KMPAppSettingsExternalApiDependencies
import bc.modules.features.impl.external.appsettings.di.buildKMPAppSettingsExternalApiDependencies

object KMPAppSettingsExternalApiDependenciesFactory {

    /**
     * Nothing is cached here: every call asks KMPCoroutineUtilsDependenciesFactory.build again
     * before handing everything to the builder.
     */
    fun build(
        loggerDependencies: KMPLoggerDependencies,
        kmpKeyValueStorageDependencies: KMPKeyValueStorageDependencies
    ): KMPAppSettingsExternalApiDependencies =
        buildKMPAppSettingsExternalApiDependencies(
            loggerDependencies = loggerDependencies,
            coroutineUtilsDependencies = KMPCoroutineUtilsDependenciesFactory.build(
                loggerDependencies = loggerDependencies
            ),
            kmpKeyValueStorageDependencies = kmpKeyValueStorageDependencies
        )
}
