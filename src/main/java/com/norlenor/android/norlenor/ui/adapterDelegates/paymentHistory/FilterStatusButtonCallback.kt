/*
 * Tracks integer state per filter type, and handles clicks and clearing.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.paymentHistory

interface FilterStatusButtonCallback {
    fun getCurrentState(filterType: Int): Int
    fun onButtonClick(filterType: Int)
    fun clearState(filterType: Int)
}
