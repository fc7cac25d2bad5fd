/*
 * Logging contract with one method per priority, each taking a tag, a message and an optional
 * throwable; only e allows a null message.
 */
package tech.galvatix.player.common.utils

internal interface Logger {
    fun v(tag: String, msg: String, t: Throwable? = null)
    fun d(tag: String, msg: String, t: Throwable? = null)
    fun i(tag: String, msg: String, t: Throwable? = null)
    fun w(tag: String, msg: String, t: Throwable? = null)
    fun e(tag: String, msg: String?, t: Throwable? = null)
    fun wtf(tag: String, msg: String, t: Throwable? = null)
}
