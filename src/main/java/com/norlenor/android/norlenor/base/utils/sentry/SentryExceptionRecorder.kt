/*
 * Reports a throwable to Sentry only while the SENTRY_TOGGLE feature flag is enabled; otherwise
 * the call does nothing.
 */
package com.norlenor.android.norlenor.base.utils.sentry

import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import io.sentry.Sentry

object SentryExceptionRecorder {

    fun recordeException(throwable: Throwable) {
        if (FEATURE_FLAGS.SENTRY_TOGGLE.isEnabled()) Sentry.captureException(throwable)
    }
}
