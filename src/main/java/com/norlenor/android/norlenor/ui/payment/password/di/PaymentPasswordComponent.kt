/*
 * Fragment-scoped Dagger subcomponent for the payment password dialog. The factory builds it with
 * no arguments, and inject then fills the fragment's fields from the PaymentPasswordModule
 * bindings.
 */
package com.norlenor.android.norlenor.ui.payment.password.di

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.payment.password.PaymentPasswordDialogFragment

import dagger.Subcomponent

@FragmentsScope
@Subcomponent(modules = [PaymentPasswordModule::class])
interface PaymentPasswordComponent {
    fun inject(fragment: PaymentPasswordDialogFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): PaymentPasswordComponent
    }
}
