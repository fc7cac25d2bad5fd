/*
 * Dagger subcomponent that combines AccountReplenishmentModule with PaymentModule and injects both
 * replenishment fragments. Those fragments get their dependencies from it.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp

import com.norlenor.android.norlenor.ui.information.accountReplenishment.AccountInOutCashFragment
import com.norlenor.android.norlenor.ui.information.accountReplenishment.AccountReplenishmentSystemFragment
import com.norlenor.android.norlenor.ui.information.accountReplenishment.PaymentModule
import dagger.Subcomponent

@Subcomponent(modules = [AccountReplenishmentModule::class, PaymentModule::class])
interface IAccountReplenishmentComponent {

    /**
     * Takes no arguments, so every binding comes from the two modules or from the parent
     * component.
     */
    @Subcomponent.Factory
    interface Factory {

        fun create(): IAccountReplenishmentComponent

    }

    fun inject(fragment: AccountReplenishmentSystemFragment)

    fun inject(fragment: AccountInOutCashFragment)

}
