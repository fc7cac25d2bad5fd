/*
 * Assembles the make-bet business-logic dependencies from what the caller supplies. It derives the
 * MVI core dependencies from the logger and build config, and the coroutine utility dependencies
 * from the logger alone. It then hands these, together with the raw inputs, to the component's
 * create extension, which returns the concrete component typed as CompositeMakeBetBlDependencies.
 */
package bc.modules.features.composite.bl.makebet.di

import bc.core.api.logger.di.KMPLoggerDependencies
import bc.core.api.mvi.ApplicationBuildConfig
import bc.core.api.mvi.di.KMPMviCoreDependenciesFactory
import bc.core.factory.coroutines.KMPCoroutineUtilsDependenciesFactory
import bc.modules.features.api.external.auth.AuthExternalApiDependencies
import bc.modules.features.api.external.betslip.BetslipExternalApiDependencies
import bc.modules.features.api.external.fastbet.KMPFastBetExternalApiDependencies
import bc.modules.features.composite.bl.makebet.CompositeMakeBetBlDependencies

internal fun buildCompositeMakeBetBlDependencies(
    loggerDependencies: KMPLoggerDependencies,
    applicationBuildConfig: ApplicationBuildConfig,
    betslipExternalApiDependencies: BetslipExternalApiDependencies,
    fastBetExternalApiDependencies: KMPFastBetExternalApiDependencies,
    authExternalApiDependencies: AuthExternalApiDependencies
): CompositeMakeBetBlDependencies {
    // The same loggerDependencies instance feeds both derived factories and the component itself.
    // Each call builds fresh core and coroutine dependency objects, so two calls give two
    // independent components, each with its own scoped store.
    return CompositeMakeBetDomainComponent::class.create(
        mviCoreDependencies = KMPMviCoreDependenciesFactory.build(
            loggerDependencies = loggerDependencies,
            applicationBuildConfig = applicationBuildConfig
        ),
        coroutineUtilsDependencies = KMPCoroutineUtilsDependenciesFactory.build(
            loggerDependencies = loggerDependencies
        ),
        loggerDependencies = loggerDependencies,
        applicationBuildConfig = applicationBuildConfig,
        betslipExternalApiDependencies = betslipExternalApiDependencies,
        fastBetExternalApiDependencies = fastBetExternalApiDependencies,
        authExternalApiDependencies = authExternalApiDependencies
    )
}
