/*
 * Aggregates the betslip Dagger modules so that a component installs them all with one include;
 * the object itself declares no bindings.
 */
package com.norlenor.android.norlenor.ui.betslip.di

import com.norlenor.android.norlenor.ui.betslip.confirmation.di.UseCaseBindsModule
import dagger.Module

/**
 * BetslipLocalSourceModule and BetslipRemoteSourceModule are not part of this list.
 */
@Module(
    includes = [
        BetslipDataBindsModule::class,
        BetslipDomainBindsModule::class,
        BetslipPresentationBindsModule::class,
        BetslipPresentationModule::class,
        UserRemoteSourceModule::class,
        UseCaseBindsModule::class,
    ]
)
object BaseBetslipModule
