/*
 * Builds the public KMPMviCoreDependencies from logger dependencies and build config by returning
 * an internal MviCoreModule, so callers only see the interface.
 */
package bc.core.api.mvi.di

import bc.core.api.logger.di.KMPLoggerDependencies
import bc.core.api.mvi.ApplicationBuildConfig

object KMPMviCoreDependenciesFactory {

  fun build(
    loggerDependencies: KMPLoggerDependencies,
    applicationBuildConfig: ApplicationBuildConfig,
  ): KMPMviCoreDependencies =
    MviCoreModule(
      loggerDependencies = loggerDependencies,
      applicationBuildConfig = applicationBuildConfig
    )
}
