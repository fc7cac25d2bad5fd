/*
 * Reports throwables to Firebase Crashlytics and Sentry, skipping lost-network errors, and can
 * also log them to Logcat. recordExceptionToServer first filters through canRecordException, then
 * sends to Crashlytics and after that to Sentry. Each backend is switched by a constant flag in
 * this object.
 */
package com.norlenor.android.norlenor.base.utils.errorLogger

import android.util.Log
import com.norlenor.android.norlenor.base.utils.sentry.SentryExceptionRecorder
import com.norlenor.android.norlenor.network.NetworkDisconnectedError
import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.ThrowableComposition
import com.google.firebase.crashlytics.FirebaseCrashlytics

object ErrorLogger : IErrorLogger {

    private const val TAG = "ErrorLogger"

    private val isSentryEnable: Boolean = true
    private val isFirebaseCrashlyticsEnable: Boolean = true
    private val isLocalLoggingEnable: Boolean = false

    /**
     * Filters out connectivity failures. A plain NetworkDisconnectedError is dropped, and a
     * ThrowableComposition is dropped only when both of its sides are network errors. Example: a
     * network error on the left and a parse error on the right gives true, so it is still
     * recorded.
     */
    private fun canRecordException(throwable: Throwable): Boolean {
        val isRecordEnable: Boolean
        if (throwable is NetworkDisconnectedError) {
            isRecordEnable = false
        } else if (throwable is ThrowableComposition) {
            val isLeftNetworkError = throwable.left is NetworkDisconnectedError
            val isRightNetworkError = throwable.right is NetworkDisconnectedError
            isRecordEnable = !(isLeftNetworkError && isRightNetworkError)
        } else {
            isRecordEnable = true
        }

        return isRecordEnable
    }

    override fun recordExceptionToServer(throwable: Throwable) {
        if (!canRecordException(throwable)) {
            return
        }
        recordExceptionToFirebaseCrashlytics(throwable)
        recordExceptionToSentry(throwable)
    }

    override fun loggingLocalException(throwable: Throwable) {
        if (isLocalLoggingEnable) {
            Log.e(TAG, throwable.message ?: "", throwable)
        }
    }

    private fun recordExceptionToFirebaseCrashlytics(throwable: Throwable) {
        if (isFirebaseCrashlyticsEnable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(throwable)
            } catch (e: Throwable) {
                if (isLocalLoggingEnable) {
                    throw e
                }
                recordExceptionToSentry(CrashlyticsNotInitialized(e))
            }
        }
    }

    private fun recordExceptionToSentry(throwable: Throwable) {
        if (isSentryEnable) {
            SentryExceptionRecorder.recordeException(throwable)
        }
    }

    private class CrashlyticsNotInitialized(cause: Throwable) : Exception("Firebase crashlytics not initialized", cause)
}
