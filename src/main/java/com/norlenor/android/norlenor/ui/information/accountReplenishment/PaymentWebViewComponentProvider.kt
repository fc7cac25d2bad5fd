/*
 * Implemented by a host activity so the payment fragment can fetch its subcomponent.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment

interface PaymentWebViewComponentProvider {

    fun providePaymentWebViewComponent(): PaymentWebViewComponent
}
