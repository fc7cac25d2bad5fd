/*
 * Contract for sending throwables to remote reporting and for logging them locally.
 */
package com.norlenor.android.norlenor.base.utils.errorLogger

interface IErrorLogger {

    fun recordExceptionToServer(throwable: Throwable)

    fun loggingLocalException(throwable: Throwable)

}
