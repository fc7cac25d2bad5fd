/*
 * Assembles the error fragment's component from one CoreComponentDependencies object, passed
 * directly as both the logger and the build-config dependencies, so it must implement both
 * interfaces. Coroutine utilities are derived from the same object. The business-layer
 * dependencies combine it with featureName and a key-value storage that gets its own logger from
 * LoggerDependenciesFactory.
 */
package bc.modules.features.presentation.standard.global.errors.ui.di

import bc.core.factory.keyvaluestorage.KeyValueStorageDependenciesFactory
import bc.factory.logger.LoggerDependenciesFactory
import bc.modules.features.bl.standard.global.errors.di.buildStandardGlobalErrorsBlDependencies
import bc.modules.features.presentation.standard.global.errors.ui.IStandardGlobalErrorsStrings

import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies

/**
 * Each call constructs new storage and logger factory instances and a new component, and binds
 * strings as given for injection.
 */
fun buildComponent(
    coreComponentDependencies: CoreComponentDependencies,
    featureName: String,
    strings: IStandardGlobalErrorsStrings
): StandardGlobalErrorsFragmentComponent = DaggerStandardGlobalErrorsFragmentComponent
    .factory()
    .build(
        loggerDependencies = coreComponentDependencies,
        coroutineUtilsDependencies = CoroutineUtilsDependenciesFactory.build(
            coreComponentDependencies
        ),
        blDependencies = buildStandardGlobalErrorsBlDependencies(
            loggerDependencies = coreComponentDependencies,
            applicationBuildConfigDependencies = coreComponentDependencies,
            featureName = featureName,
            kmpKeyValueStorageDependencies = KeyValueStorageDependenciesFactory().create(
                loggerDependencies = LoggerDependenciesFactory().build()
            )
        ),
        applicationBuildConfigDependencies = coreComponentDependencies,
        strings = strings
    )
