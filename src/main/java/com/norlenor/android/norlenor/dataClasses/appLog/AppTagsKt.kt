/*
 * Maps a stored tag name back to its LogTag; unknown names make valueOf throw.
 */
@file:JvmName("AppTagsKt")

package com.norlenor.android.norlenor.dataClasses.appLog

fun String.toILogTag(): ILogTag{
    return LogTag.valueOf(this)
}
