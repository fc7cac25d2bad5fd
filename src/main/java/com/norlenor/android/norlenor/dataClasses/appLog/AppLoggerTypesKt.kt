/*
 * Maps a stored type name back to a LoggerType through valueOf.
 */
@file:JvmName("AppLoggerTypesKt")

package com.norlenor.android.norlenor.dataClasses.appLog

fun String.toILoggerType(): ILoggerType{
    return LoggerType.valueOf(this)
}
