/*
 * Public entry point that assembles FastBetInternalApiDependencies from logger, analytics and
 * key-value storage dependencies. It derives the coroutine dependencies from the logger ones and
 * then delegates to buildFastBetApiDependencies.
 */
package com.tortavan.modules.features.fastbet

import com.tortavan.modules.celebrity.analytics.api.AnalyticsDependencies
import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.keyvaluestorage.api.di.KeyValueStorageDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.features.fastbet.data.FastBetInternalApiDependencies

object FastBetInternalApiDependenciesFactory {
    fun build(
        loggerDependencies: LoggerDependencies,
        analyticsDependencies: AnalyticsDependencies,
        keyValueStorageDependencies: KeyValueStorageDependencies,
    ): FastBetInternalApiDependencies {
        // Callers supply only logger dependencies, and CoroutineUtilsDependenciesFactory.build
        // turns them into the coroutine set that the internal builder needs.
        return buildFastBetApiDependencies(
            analyticsDependencies = analyticsDependencies,
            coroutineUtilsDependencies = CoroutineUtilsDependenciesFactory.build(loggerDependencies),
            keyValueStorageDependencies = keyValueStorageDependencies,
        )
    }
}
