/*
 * Adds a create function on the component's class reference, so callers write
 * BettingOfficeListDomainComponent::class.create(...) and receive the concrete implementation
 * typed as the abstract component.
 */
package bc.modules.features.bl.bettingofficelist.di

import bc.core.api.coroutines.KMPCoroutineUtilsDependencies
import bc.core.api.logger.di.KMPLoggerDependencies
import bc.core.api.mvi.ApplicationBuildConfig
import bc.core.api.mvi.di.KMPMviCoreDependencies
import bc.core.api.network.di.KMPNetworkDependencies

import kotlin.reflect.KClass

/**
 * Forwards the arguments by position to InjectBettingOfficeListDomainComponent in constructor
 * order. The cast is an upcast to the declared return type.
 */
@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST",
)
public fun KClass<BettingOfficeListDomainComponent>.create(
    mviCoreDependencies: KMPMviCoreDependencies,
    coroutineUtilsDependencies: KMPCoroutineUtilsDependencies,
    loggerDependencies: KMPLoggerDependencies,
    kmpNetworkDependencies: KMPNetworkDependencies,
    applicationBuildConfig: ApplicationBuildConfig
): BettingOfficeListDomainComponent =
    InjectBettingOfficeListDomainComponent(
        mviCoreDependencies, coroutineUtilsDependencies, loggerDependencies, kmpNetworkDependencies,
        applicationBuildConfig
    ) as
            BettingOfficeListDomainComponent
