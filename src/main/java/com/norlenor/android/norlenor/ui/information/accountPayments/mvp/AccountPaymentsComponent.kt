/*
 * Defines the Dagger subcomponent for the account-payments screen. Its factory takes the required
 * amount as a bound instance, and the component then injects the fragment from the base module's
 * bindings.
 */
package com.norlenor.android.norlenor.ui.information.accountPayments.mvp

import com.norlenor.android.norlenor.ui.information.accountPayments.AccountPaymentsFragment
import com.norlenor.android.norlenor.ui.information.accountPayments.model.RequiredAmount

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [AccountPaymentsBaseModule::class])
interface AccountPaymentsComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance amount: RequiredAmount): AccountPaymentsComponent
    }

    fun inject(accountPaymentsFragment: AccountPaymentsFragment)

}
