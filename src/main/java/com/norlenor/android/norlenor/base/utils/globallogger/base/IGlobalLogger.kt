/*
 * Logging contract with four levels, each in two overloads, one taking only a message and one
 * adding a Throwable.
 */
package com.norlenor.android.norlenor.base.utils.globallogger.base

interface IGlobalLogger {
    /**
     * The trailing Boolean defaults to false here, and overrides cannot redeclare defaults, so a
     * call that omits it always passes false.
     */
    fun debugLog (tag:String, message:String, needSendToSentry : Boolean = false)
    fun debugLog (tag:String, message:String, error: Throwable, needSendToSentry : Boolean = false)
    fun infoLog (tag:String, message:String, needSendToSentry : Boolean = false)
    fun infoLog (tag:String, message:String, error: Throwable,needSendToSentry : Boolean = false)
    fun errorLog (tag:String, message:String, needSendToSentry : Boolean = false)
    fun errorLog (tag:String, message:String, error: Throwable, needSendToSentry : Boolean = false)
    fun warnLog (tag:String, message:String, needSendToSentry : Boolean = false)
    fun warnLog (tag:String, message:String, error: Throwable, needSendToSentry : Boolean = false)
}
