/*
 * Runs the optional follow-up after a clear; the cleared flag is ignored, and a null callback does
 * nothing.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.presenter

class ClearBetslipCallback(private val afterClearingCallback: (() -> Unit)?) : (Boolean) -> Unit {
    override fun invoke(cleared: Boolean) {
        afterClearingCallback?.invoke()
    }
}
