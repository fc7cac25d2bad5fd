/*
 * Implements those hooks on top of an injected AnalyticsEventsLogger. Dagger constructs it, and
 * PaymentPasswordModule binds it to the interface.
 */
package com.norlenor.android.norlenor.ui.payment.password.analytics

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger

import javax.inject.Inject

class PaymentPasswordAnalytics @Inject constructor(
    private val analyticsEventsManager: AnalyticsEventsLogger,
): IPaymentPasswordAnalytics {

    override fun onOpen() {
    }

    override fun onClose() {
    }

    override fun onPasswordCopy() {
    }
}
