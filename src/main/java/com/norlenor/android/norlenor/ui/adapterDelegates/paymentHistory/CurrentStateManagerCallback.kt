/*
 * Lets a caller read and replace a single integer state value.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.paymentHistory

interface CurrentStateManagerCallback {
    fun getCurrentState(): Int
    fun setCurrentState(newState: Int)
}
