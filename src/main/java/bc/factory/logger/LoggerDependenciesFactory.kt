/*
 * Builds the logger dependencies by returning a new LoggerDependenciesImpl each call.
 */
package bc.factory.logger

import bc.core.api.logger.di.KMPLoggerDependencies
import bc.modules.features.impl.di.LoggerDependenciesImpl

class LoggerDependenciesFactory {
    fun build(): KMPLoggerDependencies {
        return LoggerDependenciesImpl()
    }
}
