/*
 * Android Platform: the name carries the SDK level, now is wall-clock milliseconds, and errors go
 * to logcat under a fixed tag.
 */
package com.pelrora.testkmmapp

import android.os.Build
import android.util.Log
import java.util.Calendar

class AndroidPlatform : Platform {
    override val name: String = "Android ${Build.VERSION.SDK_INT}"
    override val now: Long
        get() = Calendar.getInstance().timeInMillis

    override fun sleep(sleepTime: Long) {
        // Blocks the calling thread.
        Thread.sleep(sleepTime)
    }
    override fun logError(error: String) {
        Log.e("LiveResultsKmm", error)
    }
    override fun initDependency() {
        //empty
    }
}
