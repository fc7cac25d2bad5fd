/*
 * Provides the @ForceDisplayVip Boolean, which is hard-wired to false.
 */
package com.norlenor.android.norlenor.ui.betslip.di

import dagger.Module
import dagger.Provides

@Module
object BetslipSharingLogicModule {

    @ForceDisplayVip
    @Provides
    fun provideIsForceDisplayVip(): Boolean = false

}
