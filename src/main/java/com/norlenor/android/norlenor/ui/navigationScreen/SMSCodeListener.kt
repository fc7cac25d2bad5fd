/*
 * Callback contract through which a received SMS code string is delivered.
 */
package com.norlenor.android.norlenor.ui.navigationScreen

interface SMSCodeListener {
    fun onCodeReceived(smsCode: String)
}
