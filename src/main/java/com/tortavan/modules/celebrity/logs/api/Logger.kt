/*
 * Declares the logging contract for tagged messages, errors, debug-only logging or throwing, and
 * reporting exceptions to a server.
 */
package com.tortavan.modules.celebrity.logs.api

interface Logger {

    fun logIfDebug(tag: String, message: String)

    fun logError(error: Throwable)

    fun throwIfDebug(message: String)

    fun throwIfDebug(error: Throwable)

    fun recordExceptionToServer(e: Throwable)

    fun log(tag: String, message: String)

    fun log(tag: String, error: Throwable, message: String)
}
