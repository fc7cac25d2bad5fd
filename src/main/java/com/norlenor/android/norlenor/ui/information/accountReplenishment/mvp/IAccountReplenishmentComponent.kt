package com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp

import android.content.Context
import com.norlenor.android.norlenor.ui.information.accountReplenishment.AccountInOutCashFragment
import com.norlenor.android.norlenor.ui.information.accountReplenishment.AccountReplenishmentSystemFragment
import com.norlenor.android.norlenor.ui.information.accountReplenishment.PaymentModule
import dagger.BindsInstance
import dagger.Component

@Component(modules = [AccountReplenishmentModule::class, PaymentModule::class])
interface IAccountReplenishmentComponent {

    @Component.Factory
    interface Factory {

        /**
         * The Context bound here is available to any binding in this graph that asks for Context.
         */
        fun create(@BindsInstance context: Context): IAccountReplenishmentComponent

    }

    /**
     * Fills the fragment's injected fields. The component has no scope, so each injection gets
     * fresh unscoped instances.
     */
    fun inject(fragment: AccountReplenishmentSystemFragment)

    fun inject(fragment: AccountInOutCashFragment)

}
