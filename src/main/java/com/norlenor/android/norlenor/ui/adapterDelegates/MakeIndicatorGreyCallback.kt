/*
 * Invoked when the keypad's backspace cell is tapped, with no arguments.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

fun interface MakeIndicatorGreyCallback {
    fun makeIndicatorGrey()
}
