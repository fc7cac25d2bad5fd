/*
 * Forwards each Logger level to the android.util.Log method with the same letter, passing tag,
 * message and throwable unchanged, so the output appears in logcat under the caller's tag.
 */
package tech.galvatix.player.common.utils

import android.util.Log

/**
 * [Logger] that writes to logcat.
 */
internal class DebugLoggerImpl : Logger {
    override fun v(tag: String, msg: String, t: Throwable?) { Log.v(tag, msg, t) }
    override fun d(tag: String, msg: String, t: Throwable?) { Log.d(tag, msg, t) }
    override fun i(tag: String, msg: String, t: Throwable?) { Log.i(tag, msg, t) }
    override fun w(tag: String, msg: String, t: Throwable?) { Log.w(tag, msg, t) }
    override fun e(tag: String, msg: String?, t: Throwable?) { Log.e(tag, msg, t) }
    override fun wtf(tag: String, msg: String, t: Throwable?) { Log.wtf(tag, msg, t) }
}
