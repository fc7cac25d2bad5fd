/*
 * Assembles the business-logic dependencies of the external global-errors feature from the logger,
 * the build config, a feature name and key-value storage. It builds three intermediate dependency
 * objects and passes them, with the logger and feature name, to the domain component. The same
 * logger dependencies reach the coroutine utilities, the MVI core and the component itself.
 */
package bc.modules.features.impl.standard.global.errors.external.impl.di

import bc.core.api.keyvaluestorage.di.KMPKeyValueStorageDependencies
import bc.modules.features.bl.standard.global.errors.external.api.StandardGlobalErrorsExternalApiBlDependencies
import bc.modules.features.internal.factory.standard.global.errors.StandardGlobalErrorsInternalFactoryApiDependenciesFactory

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies
import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependenciesFactory

internal fun buildStandardGlobalErrorsExternalApiBlDependencies(
    loggerDependencies: LoggerDependencies,
    applicationBuildConfigDependencies: ApplicationBuildConfigDependencies,
    featureName: String,
    kmpKeyValueStorageDependencies: KMPKeyValueStorageDependencies
): StandardGlobalErrorsExternalApiBlDependencies {
    // Built first because the executor factory inside the component takes its dispatcher provider
    // from this object.
    val coroutineUtilsDependencies = CoroutineUtilsDependenciesFactory.build(
        loggerDependencies = loggerDependencies
    )
    val mviCoreDependencies = MviCoreDependenciesFactory.build(
        loggerDependencies = loggerDependencies,
        applicationBuildConfigDependencies = applicationBuildConfigDependencies
    )
    // Only this internal layer receives the key-value storage, and the repository that both store
    // delegates wrap comes from it.
    val standardGlobalErrorsInternalApiDependencies = StandardGlobalErrorsInternalFactoryApiDependenciesFactory.build(
        featureName = featureName,
        kmpKeyValueStorageDependencies = kmpKeyValueStorageDependencies
    )
    // Arguments are passed by position into the component constructor, so their order must stay in
    // step with it.
    return StandardGlobalErrorsExternalApiDomainComponent::class.create(
        mviCoreDependencies,
        coroutineUtilsDependencies,
        loggerDependencies,
        standardGlobalErrorsInternalApiDependencies,
        featureName
    )
}
