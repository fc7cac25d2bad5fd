/*
 * Exposes one entry point that turns logger dependencies into the coroutine utilities graph by
 * delegating to the internal module builder.
 */
package com.tortavan.modules.celebrity.coroutines.factory

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.coroutines.impl.di.buildUtilsDependenciesFactory
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies

object CoroutineUtilsDependenciesFactory {

    fun build(loggerDependencies: LoggerDependencies): CoroutineUtilsDependencies {
        return buildUtilsDependenciesFactory(loggerDependencies)
    }

}
