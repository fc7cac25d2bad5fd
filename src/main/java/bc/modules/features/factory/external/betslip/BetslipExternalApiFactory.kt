/*
 * Combines betslip pieces supplied by the platform with MVI core, coroutine and auth dependencies
 * built here into one BetslipExternalApiDependencies. The caller's logger and build config feed
 * the MVI core and coroutine factories as well as the final builder. The same key-value storage
 * serves both the betslip and the auth dependencies.
 */
package bc.modules.features.factory.external.betslip

import bc.core.api.keyvaluestorage.di.KMPKeyValueStorageDependencies
import bc.core.api.logger.di.KMPLoggerDependencies
import bc.core.api.mvi.ApplicationBuildConfig
import bc.core.api.mvi.di.KMPMviCoreDependenciesFactory
import bc.core.factory.coroutines.KMPCoroutineUtilsDependenciesFactory
import bc.modules.features.api.external.analytics.AnalyticsExternalApiDependencies
import bc.modules.features.api.external.auth.AuthExternalApiDependenciesFactory
import bc.modules.features.api.external.betslip.BetslipExternalApiConfig
import bc.modules.features.api.external.betslip.BetslipExternalApiDependencies
import bc.modules.features.api.external.betslip.BetslipExternalPlatformRepository
import bc.modules.features.impl.external.betslip.di.buildBetslipExternalApiDependencies

/**
 * Holds no fields, so one instance can be reused for any number of builds.
 */
class BetslipExternalApiFactory {

    fun createBetslipExternalApiDependencies(
        keyValueStorage: KMPKeyValueStorageDependencies,
        betslipPlatformRepository: BetslipExternalPlatformRepository,
        loggerDependencies: KMPLoggerDependencies,
        config: BetslipExternalApiConfig,
        applicationBuildConfig: ApplicationBuildConfig,
        analyticsExternalApiDependencies: AnalyticsExternalApiDependencies
    ): BetslipExternalApiDependencies {
        // Auth dependencies are fetched from AuthExternalApiDependenciesFactory.getDependencies
        // using the same storage passed in, while MVI core and coroutine utilities are built from
        // the caller's logger, which is also passed on directly.
        return buildBetslipExternalApiDependencies(
            keyValueStorage = keyValueStorage,
            betslipPlatformRepository = betslipPlatformRepository,
            mviCoreDependencies = KMPMviCoreDependenciesFactory.build(
                loggerDependencies = loggerDependencies,
                applicationBuildConfig = applicationBuildConfig
            ),
            coroutineUtilsDependencies = KMPCoroutineUtilsDependenciesFactory.build(
                loggerDependencies
            ),
            loggerDependencies = loggerDependencies,
            applicationBuildConfig = applicationBuildConfig,
            config = config,
            authExternalApiDependencies = AuthExternalApiDependenciesFactory.getDependencies(
                keyValueStorage
            ),
            analyticsExternalApiDependencies = analyticsExternalApiDependencies
        )
    }
}
