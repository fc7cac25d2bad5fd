/*
 * Receives exceptions caught by GibManagerImplementation so they do not reach callers.
 */
package com.norlenor.android.norlenor.base.utils.gib

interface IGibErrorsExceptionsRecorder {

    fun recordException(throwable: Throwable)

}
