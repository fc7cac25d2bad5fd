/*
 * Exposes one entry point that builds coroutine utility dependencies from logger dependencies by
 * delegating to buildUtilsDependenciesFactory.
 */
package bc.core.factory.coroutines

import bc.core.api.coroutines.KMPCoroutineUtilsDependencies
import bc.core.api.logger.di.KMPLoggerDependencies
import bc.core.impl.coroutines.di.buildUtilsDependenciesFactory

object KMPCoroutineUtilsDependenciesFactory {
    fun build(loggerDependencies: KMPLoggerDependencies): KMPCoroutineUtilsDependencies {
        return buildUtilsDependenciesFactory(loggerDependencies)
    }
}
