/*
 * Immutable value holding one filter type ID, compared by value.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.paymentHistory

data class PaymentHistoryFilterData(val filterTypeID: Int)
