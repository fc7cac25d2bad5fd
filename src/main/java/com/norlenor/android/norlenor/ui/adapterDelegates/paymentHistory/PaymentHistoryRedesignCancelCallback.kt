/*
 * Single-method contract through which a row passes its InteractiveBet to performLogic.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.paymentHistory

import com.norlenor.android.norlenor.network.response.InteractiveBet

interface PaymentHistoryRedesignCancelCallback {
    fun performLogic(currentItem: InteractiveBet)
}
