// Stand-in for MVIKotlin 3.x logging (com.arkivanov.mvikotlin:mvikotlin-logging), which is not served
// on Maven Central. Only the members this project calls, written from its callers.
package com.arkivanov.mvikotlin.logging.logger

fun interface Logger {
    fun log(text: String)
}

interface LogFormatter {
    /** The line to log for one store event, or null to log nothing. */
    fun format(storeName: String, eventType: String, value: Any?): String?
}

/** "storeName (eventType): value", cut to [maxLineLength] characters. */
class DefaultLogFormatter(private val maxLineLength: Int = 100) : LogFormatter {
    override fun format(storeName: String, eventType: String, value: Any?): String =
        "$storeName ($eventType): $value".take(maxLineLength)
}
