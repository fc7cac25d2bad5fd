/*
 * Supplies the Android Platform and decides which network failures call for a retry.
 */
@file:JvmName("PlatformKt")

package com.pelrora.testkmmapp

import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun getPlatform(): Platform {
    return AndroidPlatform()
}

/**
 * Returns false for unknown-host and socket-timeout errors and true for any other throwable.
 */
fun isNetworkErrorWhichNeedRepeat(cause: Throwable): Boolean =
    when (cause) {
        is UnknownHostException -> false
        is SocketTimeoutException -> false
        else -> true
    }
