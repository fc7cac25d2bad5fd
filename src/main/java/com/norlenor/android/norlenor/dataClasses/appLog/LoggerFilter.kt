/*
 * Groups four nullable, mutable criteria that all default to null.
 */
package com.norlenor.android.norlenor.dataClasses.appLog

data class LoggerFilter(
    var type: LoggerType? = null,
    var tag: LogTag? = null,
    var lastMin: Int? = null,
    var id: Long? = null
)
