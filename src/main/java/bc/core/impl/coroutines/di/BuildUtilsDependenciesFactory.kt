/*
 * Offers two builders for coroutine utility dependencies. The public one keeps the module's
 * default dispatcher provider, and the internal one injects a fixed provider so callers can
 * substitute dispatchers.
 */
package bc.core.impl.coroutines.di

import bc.core.api.coroutines.KMPCoroutineUtilsDependencies
import bc.core.api.coroutines.KMPDispatchersProvider
import bc.core.api.logger.di.KMPLoggerDependencies

fun buildUtilsDependenciesFactory(loggerDependencies: KMPLoggerDependencies): KMPCoroutineUtilsDependencies {
    return CoroutineUtilsModule(loggerDependencies)
}

internal fun buildUtilsDependenciesWithDispatcher(
    loggerDependencies: KMPLoggerDependencies,
    dispatcherProvider: KMPDispatchersProvider,
): KMPCoroutineUtilsDependencies {
    // Wrapping the instance in a lambda makes every dispatcherProvider read return this same
    // object.
    return CoroutineUtilsModule(
        loggerDependencies = loggerDependencies,
        dispatchersProviderFactory = { dispatcherProvider },
    )
}
