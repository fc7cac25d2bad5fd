/*
 * Supplies the betslip state factories with @Provides by calling their no-argument constructors
 * directly rather than through @Binds.
 */
package com.norlenor.android.norlenor.ui.betslip.di

import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipResult.BetslipResultStateFactoryImpl
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipResult.IBetslipResultStateFactory
import dagger.Module
import dagger.Provides
import redesign.betslip.betslip.BetslipStateFactoryImpl
import redesign.betslip.betslip.IBetslipStateFactory
import redesign.betslip.betslipMini.BetslipMiniStateFactoryImpl
import redesign.betslip.betslipMini.IBetslipMiniStateFactory

@Module
object BetslipPresentationModule {
    /**
     * Unscoped, so each injection point receives a freshly constructed factory instance.
     */
    @Provides
    fun provideIBetslipMiniStateFactory(): IBetslipMiniStateFactory = BetslipMiniStateFactoryImpl()

    @Provides
    fun provideBetslipStateFactoryImplToIBetslipStateFactory(): IBetslipStateFactory = BetslipStateFactoryImpl()

    @Provides
    fun provideBetslipResultStateFactoryImplToIBetslipResultStateFactory(): IBetslipResultStateFactory = BetslipResultStateFactoryImpl()

}
