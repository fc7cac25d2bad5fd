/*
 * Supplies an MVIKotlin StoreFactory, wrapping the default factory in a logging one when the build
 * config reports a debug build. Store log output is routed to the application logger under a fixed
 * tag.
 */
package com.tortavan.modules.celebrity.mvi.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.logging.logger.DefaultLogFormatter
import com.arkivanov.mvikotlin.logging.logger.Logger
import com.arkivanov.mvikotlin.logging.store.LoggingStoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies

internal class MviCoreModule(
  private val loggerDependencies: LoggerDependencies,
  private val applicationBuildConfigDependencies: ApplicationBuildConfigDependencies,
):
  MviCoreDependencies {
  /**
   * This is a getter, not a stored value, so each read builds a fresh factory and logger adapter,
   * and callers get new instances every time.
   */
  override val storeFactory: StoreFactory
    get() = buildStoreFactory()

  private fun provideMviLogger(): Logger {
    val logger = loggerDependencies.logger
    return object : Logger {
      /**
       * Adapts the MVIKotlin Logger interface to the application logger by adding the tag
       * "MviKotlin" to every line.
       */
      override fun log(text: String) {
        logger.log("MviKotlin", text)
      }
    }
  }

  private fun buildStoreFactory(): StoreFactory {
    val defaultStoreFactory: StoreFactory = DefaultStoreFactory()
    val buildConfig = applicationBuildConfigDependencies.buildConfig

    val mviLogger = provideMviLogger()
    // Release builds get the plain DefaultStoreFactory, so no store logging happens and the
    // adapter built above goes unused.
    return if (buildConfig.isDebug) {
      LoggingStoreFactory(
        defaultStoreFactory,
        mviLogger,
        DefaultLogFormatter(
          MVI_LOGGER_MAX_LINE_LENGTH_CHARS,
        ),
      )
    } else
    defaultStoreFactory
  }

  companion object {
    /**
     * Passed to DefaultLogFormatter as its line length limit.
     */
    private const val MVI_LOGGER_MAX_LINE_LENGTH_CHARS = 4000
  }
}
