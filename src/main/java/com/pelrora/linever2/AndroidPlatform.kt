/*
 * Supplies the Android implementation of Platform, naming the SDK level and current thread while
 * ignoring all log calls.
 */
package com.pelrora.linever2

import android.os.Build

internal class AndroidPlatform : Platform {
    override val name: String = "Android ${Build.VERSION.SDK_INT}"

    override fun logInfo(tag: String, text:String) {}
    override fun logError(error: String) {}
    override val currentThreadName: String get() = Thread.currentThread().name
}
