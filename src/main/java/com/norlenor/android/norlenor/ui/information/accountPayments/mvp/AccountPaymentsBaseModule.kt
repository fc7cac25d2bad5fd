/*
 * Gathers the payments, replenishment and interactive-bet bindings into one Dagger module, so the
 * account-payments subcomponent only needs to list this one.
 */
package com.norlenor.android.norlenor.ui.information.accountPayments.mvp

import com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp.AccountReplenishmentModule
import com.norlenor.android.norlenor.ui.information.interactiveBets.InteractiveBetModule

import dagger.Module

@Module(
    includes = [
        AccountPaymentsModule::class,
        AccountReplenishmentModule::class,
        InteractiveBetModule::class
    ]
)
object AccountPaymentsBaseModule
