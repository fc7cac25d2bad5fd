/*
 * Declares the logging calls shared code makes: plain and tagged messages, errors with optional
 * analytics tags, and debug-only variants; implementations decide where each goes.
 */
package bc.core.api.logger

import bc.core.api.logger.data.ExtraAnalyticsData

/**
 * The logger the KMP modules write to. Debug builds log locally; other builds report errors to the
 * server, except errors marked [DoNotSendToSeverError].
 */
interface KMPLogger {
    fun throwIfDebug(error: Throwable)

    fun logError(error: Throwable)

    fun logErrorWithExtraData(error: Throwable, extraData: ExtraAnalyticsData)

    fun logIfDebug(tag: String, message: String)

    fun log(tag: String, message: String)

    fun log(tag: String, error: Throwable, message: String)
}
