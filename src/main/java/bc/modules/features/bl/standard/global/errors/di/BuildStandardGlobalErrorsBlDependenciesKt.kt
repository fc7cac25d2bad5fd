/*
 * Assembles the feature's business-logic dependencies from the host's logger, build config,
 * feature name and key-value storage. Coroutine utilities and MVI core dependencies are built from
 * the logger and config, and internal API dependencies from the feature name and storage. All four
 * are then handed to the component's create extension, and each call yields a separate component
 * and so its own cached store.
 */
@file:JvmName("BuildStandardGlobalErrorsBlDependenciesKt")

package bc.modules.features.bl.standard.global.errors.di

import bc.core.api.keyvaluestorage.di.KMPKeyValueStorageDependencies
import bc.modules.features.bl.standard.global.errors.StandardGlobalErrorsBlDependencies
import bc.modules.features.internal.factory.standard.global.errors.StandardGlobalErrorsInternalFactoryApiDependenciesFactory

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies
import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependenciesFactory

fun buildStandardGlobalErrorsBlDependencies(
    loggerDependencies: LoggerDependencies,
    applicationBuildConfigDependencies: ApplicationBuildConfigDependencies,
    featureName: String,
    kmpKeyValueStorageDependencies: KMPKeyValueStorageDependencies
): StandardGlobalErrorsBlDependencies {
    val coroutineUtilsDependencies = CoroutineUtilsDependenciesFactory.build(
        loggerDependencies
    )
    val mviCoreDependencies = MviCoreDependenciesFactory.build(
        loggerDependencies, applicationBuildConfigDependencies
    )
    val internalApiDependencies = StandardGlobalErrorsInternalFactoryApiDependenciesFactory.build(
        featureName,
        kmpKeyValueStorageDependencies
    )
    // The returned component serves as StandardGlobalErrorsBlDependencies because the abstract
    // component implements that interface.
    return StandardGlobalErrorsDomainComponent::class.create(
        mviCoreDependencies = mviCoreDependencies,
        coroutineUtilsDependencies = coroutineUtilsDependencies,
        loggerDependencies = loggerDependencies,
        internalApiDependencies = internalApiDependencies
    )
}
