/*
 * Lets a host hand the payment password subcomponent to the dialog.
 */
package com.norlenor.android.norlenor.ui.payment.password.di

interface PaymentPasswordComponentProvider {

    fun providePaymentPasswordComponent(): PaymentPasswordComponent
}
