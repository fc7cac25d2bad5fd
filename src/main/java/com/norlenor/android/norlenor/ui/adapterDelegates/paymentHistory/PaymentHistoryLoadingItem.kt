/*
 * Marker list item that selects the loading footer delegate and carries an integer state.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.paymentHistory

data class PaymentHistoryLoadingItem(val loadingState: Int)
