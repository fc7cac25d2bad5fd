/*
 * Receives the key string of a pressed digit button, "0" to "9".
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

fun interface MakeIndicatorBlueCallback {
    fun makeIndicatorBlue(pressedButtonKey: String)
}
