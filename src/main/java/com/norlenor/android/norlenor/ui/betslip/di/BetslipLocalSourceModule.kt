/*
 * Binds the betslip local data sources to their interfaces. Three of the four bindings are
 * @AppScope, so a single instance of each lives as long as the app-scoped component. This module
 * is not listed in BaseBetslipModule's includes.
 */
package com.norlenor.android.norlenor.ui.betslip.di

import com.norlenor.android.norlenor.di.app.AppScope
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BalanceLocaleSource
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BalanceLocaleSourceImpl
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetConstraintsLocalSource
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetConstraintsLocalSourceImpl
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipLocalSource
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipLocalSourceImpl
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipSettingsLocalSource
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipSettingsLocalSourceImpl
import dagger.Binds
import dagger.Module

@Module
interface BetslipLocalSourceModule {
    @AppScope
    @Binds
    fun bindBalanceLocaleSourceImplToBalanceLocaleSource(
        balanceLocaleSourceImpl: BalanceLocaleSourceImpl
    ): BalanceLocaleSource

    /**
     * Left unscoped, unlike its neighbours, so each injection may receive a new constraints source
     * unless the Impl class is scoped.
     */
    @Binds
    fun bindBetConstantsLocalSourceImplToBetConstantsLocalSource(
        betConstantsLocalSourceImpl: BetConstraintsLocalSourceImpl,
    ): BetConstraintsLocalSource

    /**
     * Scoped so that every consumer in the app component receives the same local betslip source
     * instance.
     */
    @AppScope
    @Binds
    fun bindBetslipLocalSourceImplToBetslipLocalSource(
        localSource: BetslipLocalSourceImpl
    ): BetslipLocalSource

    @AppScope
    @Binds
    fun bindBetslipSettingsLocalSourceImplToBetslipSettingsLocalSource(
        betslipSettingsLocalSourceImpl: BetslipSettingsLocalSourceImpl
    ): BetslipSettingsLocalSource
}
