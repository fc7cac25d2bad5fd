/*
 * Offers a top-level entry point that builds the betslip component from its nine dependencies. It
 * returns the component typed only as BetslipExternalApiDependencies, so callers never see the
 * component class or its bindings.
 */
package bc.modules.features.impl.external.betslip.di

import bc.core.api.coroutines.KMPCoroutineUtilsDependencies
import bc.core.api.keyvaluestorage.di.KMPKeyValueStorageDependencies
import bc.core.api.logger.di.KMPLoggerDependencies
import bc.core.api.mvi.ApplicationBuildConfig
import bc.core.api.mvi.di.KMPMviCoreDependencies
import bc.modules.features.api.external.analytics.AnalyticsExternalApiDependencies
import bc.modules.features.api.external.auth.AuthExternalApiDependencies
import bc.modules.features.api.external.betslip.BetslipExternalApiConfig
import bc.modules.features.api.external.betslip.BetslipExternalApiDependencies
import bc.modules.features.api.external.betslip.BetslipExternalPlatformRepository

/**
 * Takes parameters in a different order from the component constructor but forwards them by name,
 * so the order on either side does not matter. Each call builds a new component and therefore a
 * new scoped store.
 */
public fun buildBetslipExternalApiDependencies(
    keyValueStorage: KMPKeyValueStorageDependencies,
    betslipPlatformRepository: BetslipExternalPlatformRepository,
    mviCoreDependencies: KMPMviCoreDependencies,
    coroutineUtilsDependencies: KMPCoroutineUtilsDependencies,
    loggerDependencies: KMPLoggerDependencies,
    applicationBuildConfig: ApplicationBuildConfig,
    config: BetslipExternalApiConfig,
    authExternalApiDependencies: AuthExternalApiDependencies,
    analyticsExternalApiDependencies: AnalyticsExternalApiDependencies,
): BetslipExternalApiDependencies = BetslipExternalDomainComponent::class.create(
    keyValueStorage = keyValueStorage,
    mviCoreDependencies = mviCoreDependencies,
    coroutineUtilsDependencies = coroutineUtilsDependencies,
    loggerDependencies = loggerDependencies,
    analyticsExternalApiDependencies = analyticsExternalApiDependencies,
    authExternalApiDependencies = authExternalApiDependencies,
    betslipPlatformRepository = betslipPlatformRepository,
    applicationBuildConfig = applicationBuildConfig,
    config = config,
)
