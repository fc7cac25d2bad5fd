/*
 * Top-level builder that hides the internal module class behind the public dependencies interface
 * and creates a new module on every call.
 */
package com.tortavan.modules.celebrity.coroutines.impl.di

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies

fun buildUtilsDependenciesFactory(loggerDependencies: LoggerDependencies) : CoroutineUtilsDependencies {
    return CoroutineUtilsModule(
        loggerDependencies = loggerDependencies
    )
}
