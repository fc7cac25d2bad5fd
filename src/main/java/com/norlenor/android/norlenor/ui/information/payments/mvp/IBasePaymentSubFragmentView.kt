/*
 * Lets a payment sub-screen replace its shown list with new items.
 */
package com.norlenor.android.norlenor.ui.information.payments.mvp

interface IBasePaymentSubFragmentView {
    fun updateItemData(paymentItems: List<Any>)
}
