/*
 * Singleton IGlobalLogger that sends messages to android.util.Log, or to AppLogger.loge for
 * errors, but only when the trailing flag is true. The interface default for that flag is false,
 * so a plain call such as debugLog("Net", "start") prints nothing and the caller must pass true.
 * The flag is named logNotOnlyIfDebug here and needSendToSentry in the interface. Named arguments
 * must use the name from the type the call goes through.
 */
package com.norlenor.android.norlenor.base.utils.globallogger.implementation

import android.util.Log

import com.norlenor.android.norlenor.base.utils.globallogger.base.IGlobalLogger
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger

object StandardAndroidGlobalLogger : IGlobalLogger {
    override fun debugLog(tag: String, message: String, logNotOnlyIfDebug: Boolean) {
        // Every method uses this same check: a false flag, including the default, drops the
        // message with no output.
        if (logNotOnlyIfDebug){
            Log.d(tag, message)
        }
    }

    override fun debugLog(
        tag: String,
        message: String,
        error: Throwable,
        logNotOnlyIfDebug: Boolean
    ) {
        if (logNotOnlyIfDebug) {
            Log.d(tag, message, error)
        }
    }

    override fun infoLog(tag: String, message: String, logNotOnlyIfDebug: Boolean) {
        if (logNotOnlyIfDebug){
            Log.i(tag, message)
        }
    }

    override fun infoLog(
        tag: String,
        message: String,
        error: Throwable,
        logNotOnlyIfDebug: Boolean
    ) {
        if (logNotOnlyIfDebug) {
            Log.i(tag, message, error)
        }
    }

    /**
     * The error level goes through AppLogger.loge rather than Log.e, and it has the same true-only
     * check.
     */
    override fun errorLog(tag: String, message: String, logNotOnlyIfDebug: Boolean) {
        if (logNotOnlyIfDebug){
            AppLogger.loge(tag, message)
        }
    }

    override fun errorLog(
        tag: String,
        message: String,
        error: Throwable,
        logNotOnlyIfDebug: Boolean
    ) {
        if (logNotOnlyIfDebug) {
            AppLogger.loge(tag, message, error)
        }
    }

    override fun warnLog(tag: String, message: String, logNotOnlyIfDebug: Boolean) {
        if (logNotOnlyIfDebug){
            Log.w(tag, message)
        }
    }

    override fun warnLog(
        tag: String,
        message: String,
        error: Throwable,
        logNotOnlyIfDebug: Boolean
    ) {
        if (logNotOnlyIfDebug) {
            Log.w(tag, message, error)
        }
    }
}
