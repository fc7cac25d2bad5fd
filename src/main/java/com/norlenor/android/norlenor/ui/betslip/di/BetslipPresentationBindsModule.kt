/*
 * Wires the betslip presentation layer: presenters, analytics and the mappers between UI, domain
 * and analytics models are bound from their Impl classes. BetslipPresenterImpl is bound twice, to
 * BetslipPresenter and to VipBetslipPresenter, so one class serves both contracts. All bindings
 * are unscoped here.
 */
package com.norlenor.android.norlenor.ui.betslip.di

import com.norlenor.android.norlenor.ui.betslip.presentation.analytics.BetslipAnalyticsManager
import com.norlenor.android.norlenor.ui.betslip.presentation.analytics.BetslipAnalyticsManagerImpl
import com.norlenor.android.norlenor.ui.betslip.presentation.analytics.BetslipAnalyticsMapper
import com.norlenor.android.norlenor.ui.betslip.presentation.analytics.BetslipAnalyticsMapperImpl
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.BetslipPresenter
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.BetslipPresenterImpl
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.VipBetslipPresenter
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers.BetslipResultsUiMapper
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers.BetslipResultsUiMapperImpl
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers.BetslipUiStateMapper
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers.BetslipUiStateMapperImpl
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers.BetslipUiToDomainMapper
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers.BetslipUiToDomainMapperImpl
import dagger.Binds
import dagger.Module

@Module
interface BetslipPresentationBindsModule {

    /**
     * Unscoped, so injecting BetslipPresenter and VipBetslipPresenter separately can yield two
     * distinct presenter instances unless BetslipPresenterImpl carries a scope.
     */
    @Binds
    fun bindBetslipPresenterImplToBetslipPresenter(
        presenter: BetslipPresenterImpl
    ): BetslipPresenter

    @Binds
    fun bindBetslipPresenterImplToVipBetslipPresenter(
        presenter: BetslipPresenterImpl
    ): VipBetslipPresenter

    @Binds
    fun bindsBetslipAnalyticsManager(
        betslipAnalyticsManagerImpl: BetslipAnalyticsManagerImpl
    ): BetslipAnalyticsManager

    @Binds
    fun bindsBetslipResultsUiMapperImplToBetslipResultsUiMapper(
        betslipResultsUiMapperImpl: BetslipResultsUiMapperImpl
    ): BetslipResultsUiMapper

    @Binds
    fun bindsBetslipUiMapperImplToBetslipUiStateMapper(
        betslipUiStateMapperImpl: BetslipUiStateMapperImpl
    ): BetslipUiStateMapper

    /**
     * The method name mentions UI, but the bound type is BetslipAnalyticsMapper.
     */
    @Binds
    fun bindsBetslipUiToAnalyticsMapper(
        betslipAnalyticsMapperImpl: BetslipAnalyticsMapperImpl
    ): BetslipAnalyticsMapper

    @Binds
    fun bindsBetslipUiToDomainMapper(
        betslipUiToDomainMapperImpl: BetslipUiToDomainMapperImpl
    ): BetslipUiToDomainMapper

}
