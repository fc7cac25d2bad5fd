/*
 * Supplies the MVIKotlin store factory, with logging added in debug builds. Each read of
 * storeFactory builds a fresh DefaultStoreFactory. When the build config reports debug, it wraps
 * that factory in a LoggingStoreFactory whose text goes to the shared KMP logger under one fixed
 * tag.
 */
package bc.core.api.mvi.di

import bc.core.api.logger.KMPLogger
import bc.core.api.logger.di.KMPLoggerDependencies
import bc.core.api.mvi.ApplicationBuildConfig

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.logging.logger.DefaultLogFormatter
import com.arkivanov.mvikotlin.logging.logger.Logger
import com.arkivanov.mvikotlin.logging.store.LoggingStoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

internal class MviCoreModule(
  private val loggerDependencies: KMPLoggerDependencies,
  private val applicationBuildConfig: ApplicationBuildConfig
): KMPMviCoreDependencies {


  /**
   * Computed on every access, so two reads return two distinct factory instances; keep the value
   * if one shared factory is wanted.
   */
  override val storeFactory: StoreFactory
    get() = buildStoreFactory()

  private fun provideMviLogger(): Logger {
    val kmpLogger = loggerDependencies.kmpLogger

    // Wraps each MVIKotlin log line as a kmpLogger.log call tagged "MviKotlin".
    return Logger { text ->
      kmpLogger.log(
        tag = "MviKotlin",
        message = text
      )
    }
  }

  private fun buildStoreFactory(): StoreFactory {
    val storeFactory = DefaultStoreFactory()

    val logger = provideMviLogger()

    return if (applicationBuildConfig.isDebug) {
      LoggingStoreFactory(
        delegate = storeFactory,
        logger = logger,
        formatter = DefaultLogFormatter(maxLineLength = MVI_LOGGER_MAX_LINE_LENGTH_CHARS)
      )
    } else {
      storeFactory
    }
  }

  companion object {
    /**
     * Given to DefaultLogFormatter as maxLineLength, the cap on each formatted log line in
     * characters.
     */
    private const val MVI_LOGGER_MAX_LINE_LENGTH_CHARS = 4000
  }
}
