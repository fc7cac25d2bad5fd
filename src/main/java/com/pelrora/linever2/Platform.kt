/*
 * Declares the naming and logging contract shared code uses, creates one Android instance when
 * loaded, and checks throwables for unknown-host failures.
 */
package com.pelrora.linever2

import java.net.UnknownHostException

interface Platform {
    val name: String
    val currentThreadName: String
    fun logInfo(tag: String, text:String)
    fun logError(error: String)
}

fun getPlatform(): Platform = AndroidPlatform()


fun Throwable.isUnknownHostException(): Boolean =
    this is UnknownHostException

/**
 * The platform shared code logs through.
 */
@JvmField
val platform: Platform = getPlatform()
