/*
 * Provides KMP logger dependencies; each getKMPLogger call returns a newly constructed LoggerImpl
 * rather than a shared instance.
 */
package bc.modules.features.impl.di

import bc.core.api.logger.KMPLogger
import bc.core.api.logger.di.KMPLoggerDependencies
import bc.modules.features.impl.logger.LoggerImpl

public class LoggerDependenciesImpl : KMPLoggerDependencies {

    override fun getKMPLogger(): KMPLogger =

        LoggerImpl()
}
