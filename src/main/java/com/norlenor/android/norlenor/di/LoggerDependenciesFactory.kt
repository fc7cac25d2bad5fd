/*
 * Adapts ApplicationBuildConfigDependencies into LoggerDependencies whose logger is a LoggerImpl
 * built from the build config and the ErrorLogger object.
 */
package com.norlenor.android.norlenor.di

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.norlenor.android.norlenor.base.utils.errorLogger.ErrorLogger
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerImpl

object LoggerDependenciesFactory {
    fun getLoggerDependencies(
        applicationBuildConfigDependencies: ApplicationBuildConfigDependencies
    ): LoggerDependencies {
        return object : LoggerDependencies {
            /**
             * A custom getter, not an initializer, so each read of logger builds a new LoggerImpl
             * and reads buildConfig again.
             */
            override val logger: Logger
                get() = LoggerImpl(
                    appConfig = applicationBuildConfigDependencies.buildConfig,
                    errorLogger = ErrorLogger
                )

        }
    }
}
