/*
 * Posts delayed lambdas as messages labelled through their what field, so hasActiveRunnable and
 * removeMessage can find or cancel them by label. Each instance draws a distinct default label
 * from a shared counter. Posting never checks for a pending label, so callers check first to avoid
 * a second run.
 */
package tech.galvatix.player.common.utils

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * Handler that can store state of runnable in order to prevent multiple execution of functions.
 */
internal class LabeledHandler(mainLooper: Looper) : Handler(mainLooper) {

    private val jobId = id++

    @Suppress("UnusedPrivateMember")
    fun postDelayed(delay: Long, runnableId: Int = jobId, func: () -> Unit): Boolean {
        val t = Message.obtain(this, func)
        t.what = runnableId
        return sendMessageDelayed(t, delay)
    }

    fun hasActiveRunnable(runnableId: Int = jobId): Boolean {
        return hasMessages(runnableId)
    }

    fun removeMessage(runnableId: Int = jobId) {
        removeMessages(runnableId)
    }

    companion object {
        private var id = 0
    }
}
