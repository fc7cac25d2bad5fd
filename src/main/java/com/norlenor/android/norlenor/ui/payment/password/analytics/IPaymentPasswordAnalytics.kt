/*
 * Declares the three analytics hooks that the payment password presenter calls.
 */
package com.norlenor.android.norlenor.ui.payment.password.analytics

interface IPaymentPasswordAnalytics {
  fun onOpen()
  fun onClose()
  fun onPasswordCopy()
}
