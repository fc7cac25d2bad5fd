/*
 * Assembles the global-errors BL dependencies for one named feature. Logger and build-config
 * dependencies are taken from the Context's coreComponent, and a key-value storage is created on
 * the spot.
 */
package bc.modules.features.external.factory.standard.global.errors

import android.content.Context

import bc.core.factory.keyvaluestorage.KeyValueStorageDependenciesFactory
import bc.factory.logger.LoggerDependenciesFactory
import bc.modules.features.bl.standard.global.errors.external.api.StandardGlobalErrorsExternalApiBlDependencies
import bc.modules.features.impl.standard.global.errors.external.impl.di.buildStandardGlobalErrorsExternalApiBlDependencies

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies
import com.tortavan.modules.celebrity.factory.coreComponent
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies

internal object StandardGlobalErrorsExternalApiDependenciesFactory {

    /**
     * coreComponent is cast to both LoggerDependencies and ApplicationBuildConfigDependencies, so
     * it must implement both or the call throws ClassCastException. The storage is given its own
     * logger from LoggerDependenciesFactory, not the core component's, and each call creates new
     * factory instances.
     */
    fun build(
        context: Context,
        featureName: String
    ): StandardGlobalErrorsExternalApiBlDependencies = buildStandardGlobalErrorsExternalApiBlDependencies(
        loggerDependencies = context.coreComponent as LoggerDependencies,
        applicationBuildConfigDependencies = context.coreComponent as ApplicationBuildConfigDependencies,
        featureName = featureName,
        kmpKeyValueStorageDependencies = KeyValueStorageDependenciesFactory().create(
            loggerDependencies = LoggerDependenciesFactory().build()
        )
    )

}
