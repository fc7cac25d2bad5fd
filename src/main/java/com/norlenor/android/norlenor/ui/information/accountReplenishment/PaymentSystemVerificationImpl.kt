/*
 * Opens the payment link from a check response only when SBOLPay reports SberPay with the SBOL app
 * installed. Otherwise nothing happens, and a failed open is ignored because the fail callback is
 * empty.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment

import com.norlenor.android.norlenor.network.response.CheckAccountReplenishmentResponse
import com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp.PaymentSystemVerification

import javax.inject.Inject

class PaymentSystemVerificationImpl @Inject constructor(private val sbolPay: SBOLPay) : PaymentSystemVerification {
    override fun checkPaymentSystem(paymentSystem: String, response: CheckAccountReplenishmentResponse?) {
        if (sbolPay.isSberPay(paymentSystem)) {
            sbolPay.openLink(response?.url) {}
        }
    }
}
