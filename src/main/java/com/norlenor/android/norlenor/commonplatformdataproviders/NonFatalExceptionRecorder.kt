/*
 * Wraps ErrorLogger server reporting as a (Throwable) -> Unit value, usable wherever a handler
 * function is expected.
 */
package com.norlenor.android.norlenor.commonplatformdataproviders

import com.norlenor.android.norlenor.base.utils.errorLogger.ErrorLogger

object NonFatalExceptionRecorder : (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
        ErrorLogger.recordExceptionToServer(throwable)
    }

}
