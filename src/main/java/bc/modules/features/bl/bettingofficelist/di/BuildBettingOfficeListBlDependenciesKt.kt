/*
 * Entry points that assemble the betting office list dependencies from logger, build config and
 * network dependencies, filling in the coroutine and MVI core dependencies with factory defaults
 * when the caller does not supply them.
 */
package bc.modules.features.bl.bettingofficelist.di

import bc.core.api.coroutines.KMPCoroutineUtilsDependencies
import bc.core.api.logger.di.KMPLoggerDependencies
import bc.core.api.mvi.ApplicationBuildConfig
import bc.core.api.mvi.di.KMPMviCoreDependencies
import bc.core.api.mvi.di.KMPMviCoreDependenciesFactory
import bc.core.api.network.di.KMPNetworkDependencies
import bc.core.factory.coroutines.KMPCoroutineUtilsDependenciesFactory
import bc.modules.features.bl.bettingofficelist.BettingOfficeListBlDependencies

/**
 * Passes only the three required inputs, so both optional parameters of the full builder fall back
 * to their factory defaults.
 */
public fun buildBettingOfficeListBlDependencies(
    loggerDependencies: KMPLoggerDependencies,
    applicationBuildConfig: ApplicationBuildConfig,
    kmpNetworkDependencies: KMPNetworkDependencies
): BettingOfficeListBlDependencies = buildBettingOfficeListBlDependenciesWithAllParameters(
    loggerDependencies = loggerDependencies,
    applicationBuildConfig = applicationBuildConfig,
    kmpNetworkDependencies = kmpNetworkDependencies
)


/**
 * Default arguments are evaluated from the earlier parameters: the coroutine utilities are built
 * from the logger, and the MVI core is built from the logger plus the build config. Every call
 * creates a new component, and so a new scoped store, so callers that need one shared store must
 * keep the returned object.
 */
public fun buildBettingOfficeListBlDependenciesWithAllParameters(
    loggerDependencies: KMPLoggerDependencies,
    applicationBuildConfig: ApplicationBuildConfig,
    kmpNetworkDependencies: KMPNetworkDependencies,
    coroutineUtilsDependencies: KMPCoroutineUtilsDependencies = KMPCoroutineUtilsDependenciesFactory.build(
        loggerDependencies = loggerDependencies
    ),
    mviCoreDependencies: KMPMviCoreDependencies = KMPMviCoreDependenciesFactory.build(
        loggerDependencies = loggerDependencies,
        applicationBuildConfig = applicationBuildConfig
    )
): BettingOfficeListBlDependencies = BettingOfficeListDomainComponent::class
    .create(
        mviCoreDependencies = mviCoreDependencies,
        coroutineUtilsDependencies = coroutineUtilsDependencies,
        loggerDependencies = loggerDependencies,
        kmpNetworkDependencies = kmpNetworkDependencies,
        applicationBuildConfig = applicationBuildConfig
    )
