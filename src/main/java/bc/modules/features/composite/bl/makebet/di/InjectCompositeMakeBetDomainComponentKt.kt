/*
 * Gives CompositeMakeBetDomainComponent::class a create function, so callers can build the
 * component without naming its implementing class. The parameters map one to one, by name, onto
 * the constructor of InjectCompositeMakeBetDomainComponent, and the result is returned as the
 * abstract component type.
 */
package bc.modules.features.composite.bl.makebet.di

import bc.core.api.coroutines.KMPCoroutineUtilsDependencies
import bc.core.api.logger.di.KMPLoggerDependencies
import bc.core.api.mvi.ApplicationBuildConfig
import bc.core.api.mvi.di.KMPMviCoreDependencies
import bc.modules.features.api.external.auth.AuthExternalApiDependencies
import bc.modules.features.api.external.betslip.BetslipExternalApiDependencies
import bc.modules.features.api.external.fastbet.KMPFastBetExternalApiDependencies

import kotlin.reflect.KClass

/**
 * Every call returns a new instance with its own empty scope cache, so the store is not shared
 * between calls. The receiver is used only for call syntax; nothing is read from it.
 */
fun KClass<CompositeMakeBetDomainComponent>.create(
    mviCoreDependencies: KMPMviCoreDependencies,
    coroutineUtilsDependencies: KMPCoroutineUtilsDependencies,
    loggerDependencies: KMPLoggerDependencies,
    betslipExternalApiDependencies: BetslipExternalApiDependencies,
    fastBetExternalApiDependencies: KMPFastBetExternalApiDependencies,
    authExternalApiDependencies: AuthExternalApiDependencies,
    applicationBuildConfig: ApplicationBuildConfig,
): CompositeMakeBetDomainComponent {
    return InjectCompositeMakeBetDomainComponent(
        mviCoreDependencies = mviCoreDependencies,
        coroutineUtilsDependencies = coroutineUtilsDependencies,
        loggerDependencies = loggerDependencies,
        betslipExternalApiDependencies = betslipExternalApiDependencies,
        fastBetExternalApiDependencies = fastBetExternalApiDependencies,
        authExternalApiDependencies = authExternalApiDependencies,
        applicationBuildConfig = applicationBuildConfig,
    )
}
