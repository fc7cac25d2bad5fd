/*
 * Declares basic socket control: connect, send with a success result, cancel, close and an open
 * check.
 */
package com.norlenor.android.norlenor.ui.socket

interface IDefaultSocketManager {
    fun sendMessage(message: String?): Boolean

    fun socketCancel()

    fun socketConnect()

    fun socketClose()

    fun isOpen(): Boolean
}
