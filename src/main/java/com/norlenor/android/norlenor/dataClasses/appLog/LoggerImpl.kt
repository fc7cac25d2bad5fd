/*
 * Implements Logger by branching on appConfig.isDebug: debug builds throw or write to the local
 * log, while other builds pass errors to errorLogger and drop plain messages.
 * recordExceptionToServer is the one method that forwards without checking the flag.
 */
package com.norlenor.android.norlenor.dataClasses.appLog

import android.util.Log
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig
import com.tortavan.modules.celebrity.logs.api.Logger
import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger

class LoggerImpl(
  private val appConfig: ApplicationBuildConfig,
  private val errorLogger: IErrorLogger,
) : Logger {
  override fun throwIfDebug(message: String) {
    if (appConfig.isDebug) {
      throw IllegalStateException(message.toString())
    } else {
      errorLogger.recordExceptionToServer(IllegalStateException(message))
    }
  }

  override fun throwIfDebug(error: Throwable) {
    if (appConfig.isDebug) {
      // The thrown exception carries only error.toString() as its message, and the original
      // throwable is not attached as its cause.
      throw IllegalStateException(error.toString())
    } else {
      errorLogger.recordExceptionToServer(error)
    }
  }

  override fun log(tag: String, message: String) {
    if (appConfig.isDebug) {
      Log.d(tag, message)
    }
  }

  override fun logError(error: Throwable) {
    if (appConfig.isDebug) {
      AppLogger.loge("","", error)
    } else {
      // Release builds use loggingLocalException here rather than recordExceptionToServer, unlike
      // the other error methods.
      errorLogger.loggingLocalException(error)
    }
  }

  override fun logIfDebug(tag: String, message: String) {
    if (appConfig.isDebug) {
      Log.d(tag, message)
    }
  }

  override fun log(tag: String, error: Throwable, message: String) {
    if (appConfig.isDebug) {
      AppLogger.loge(tag, "$message:$error")
    } else {
      errorLogger.recordExceptionToServer(error)
    }
  }

  override fun recordExceptionToServer(e: Throwable) {
    errorLogger.recordExceptionToServer(e)
  }
}
