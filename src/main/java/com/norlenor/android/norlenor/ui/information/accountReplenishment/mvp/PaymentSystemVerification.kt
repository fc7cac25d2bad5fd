/*
 * Callback taking a payment system name string and a possibly null replenishment check response.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp

import com.norlenor.android.norlenor.network.response.CheckAccountReplenishmentResponse

interface PaymentSystemVerification {
    fun checkPaymentSystem(
        paymentSystem: String,
        response: CheckAccountReplenishmentResponse?
    )
}
