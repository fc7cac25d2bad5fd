/*
 * Answers per payment system ID whether it is supported and how its payment URL should be
 * transformed, by delegating to the MirPay and SBOLPay helpers. Each call compares the given ID
 * with each helper's own ID.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment

import com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp.PaymentSystemRepository
import com.norlenor.android.norlenor.ui.information.accountReplenishment.paymentSystems.MirPay
import com.norlenor.android.norlenor.ui.information.accountReplenishment.paymentSystems.SBOLPay

import javax.inject.Inject

class PaymentSystemRepositoryImpl @Inject constructor(
    private val sbolPay: SBOLPay,
    private val mirPay: MirPay
) : PaymentSystemRepository {

    override fun isSystemSupported(systemID: String): Boolean {
        // Unknown IDs fall through to true, so only the two known systems can be reported
        // unsupported. MirPay is compared first, so it wins if both helpers return the same ID.
        return when (systemID) {
            mirPay.getSystemID() -> mirPay.isSystemSupported()
            sbolPay.getSystemID() -> sbolPay.isSystemSupported()
            else -> true
        }
    }

    /**
     * Only the SBOL link is rewritten. Every other system gets the URL back unchanged.
     */
    override fun handleURL(systemID: String, paymentURL: String): String {
        return when (systemID) {
            sbolPay.getSystemID() -> sbolPay.convertLink(paymentURL)
            else -> paymentURL
        }
    }

}
