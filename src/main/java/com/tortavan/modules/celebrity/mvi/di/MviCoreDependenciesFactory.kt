/*
 * Single entry point that turns logger and build-config dependencies into MviCoreDependencies,
 * keeping the internal MviCoreModule behind the interface.
 */
package com.tortavan.modules.celebrity.mvi.di

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies

object MviCoreDependenciesFactory {

  /**
   * Each call creates a new module, and nothing is cached here.
   */
  fun build(
    loggerDependencies: LoggerDependencies,
    applicationBuildConfigDependencies: ApplicationBuildConfigDependencies,
  ): MviCoreDependencies = MviCoreModule(
    loggerDependencies = loggerDependencies,
    applicationBuildConfigDependencies = applicationBuildConfigDependencies,
  )
}
