/*
 * Routes each call by one flag. When isDebug is true, errors are printed or rethrown and messages
 * go to Logcat. Otherwise errors go to Firebase Crashlytics and plain messages are dropped.
 * isDebug starts false and only this class can set it, so as shown every call takes the non-debug
 * path.
 */
package bc.modules.features.impl.logger

import android.util.Log

import bc.core.api.logger.DoNotSendToSeverError
import bc.core.api.logger.KMPLogger
import bc.core.api.logger.data.ExtraAnalyticsData

import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class LoggerImpl : KMPLogger {

    private var isDebug: Boolean = false

    override fun throwIfDebug(error: Throwable) {
        if (isDebug) {
            // Only the error's toString text is carried over, so the original stack trace and
            // cause are not attached to the thrown exception.
            throw IllegalStateException(error.toString())
        } else {
            recordExceptionToServer(error)
        }
    }

    override fun logError(error: Throwable) {
        if (isDebug) {
            error.printStackTrace()
        } else {
            recordExceptionToServer(error)
        }
    }

    override fun logErrorWithExtraData(error: Throwable, extraData: ExtraAnalyticsData) {
        if (isDebug) {
            error.printStackTrace()
        } else {
            recordExceptionToServer(error, extraData)
        }
    }

    override fun logIfDebug(tag: String, message: String) {
        if (isDebug) {
            Log.d(tag, message)
        }
    }

    override fun log(tag: String, message: String) {
        if (isDebug) {
            Log.d(tag, message)
        }
    }

    override fun log(tag: String, error: Throwable, message: String) {
        if (isDebug) {
            Log.d(tag, "$message:$error")
            error.printStackTrace()
        } else {
            recordExceptionToServer(error)
        }
    }

    private fun recordExceptionToServer(
        e: Throwable,
        extraAnalyticsData: ExtraAnalyticsData? = null
    ) {
        // Errors marked DoNotSendToSeverError are never reported. Every other throwable is
        // recorded in Crashlytics as a non-fatal report.
        if (e is DoNotSendToSeverError) return
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
