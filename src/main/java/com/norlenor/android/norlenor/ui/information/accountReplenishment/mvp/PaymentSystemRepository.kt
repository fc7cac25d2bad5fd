/*
 * Checks whether a payment system ID is supported and transforms its payment URL.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp

interface PaymentSystemRepository {
    fun isSystemSupported(systemID: String): Boolean
    fun handleURL(systemID: String, paymentURL: String): String
}
