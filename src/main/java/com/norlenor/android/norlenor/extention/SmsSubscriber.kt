package com.norlenor.android.norlenor.extention

/**
 * Receives the trailing characters of an incoming SMS from SmsMonitor.
 */
interface SmsSubscriber {
    fun onLoadedSmsCode(code: String)
}
