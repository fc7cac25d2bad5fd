/*
 * Dagger module that binds the current-bet screen's MVP model and presenter, and its analytics
 * mapper and manager, to their interfaces. Code that injects an interface gets the matching
 * concrete class. Each @Binds method is abstract, so Dagger builds the class through its own
 * @Inject constructor.
 */
package com.norlenor.android.norlenor.ui.currentBet2

import com.norlenor.android.norlenor.ui.currentBet2.analytics.CurrentBetAnalyticsManagerImpl
import com.norlenor.android.norlenor.ui.currentBet2.analytics.CurrentBetAnalyticsMapperImpl
import com.norlenor.android.norlenor.ui.currentBet2.analytics.ICurrentBetAnalyticsManager
import com.norlenor.android.norlenor.ui.currentBet2.analytics.ICurrentBetAnalyticsMapper
import com.norlenor.android.norlenor.ui.currentBet2.mvp.CurrentBet2FragmentModel
import com.norlenor.android.norlenor.ui.currentBet2.mvp.CurrentBet2FragmentPresenter
import com.norlenor.android.norlenor.ui.currentBet2.mvp.ICurrentBet2FragmentModel
import com.norlenor.android.norlenor.ui.currentBet2.mvp.ICurrentBet2FragmentPresenter
import dagger.Binds
import dagger.Module

@Module
@Suppress("unused")
internal interface CurrentBet2ScreenModule {

    @Binds
    fun provideModel(model: CurrentBet2FragmentModel): ICurrentBet2FragmentModel

    @Binds
    fun providePresenter(presenter: CurrentBet2FragmentPresenter): ICurrentBet2FragmentPresenter

    @Binds
    fun bindCurrentBetAnalyticsMapper(impl: CurrentBetAnalyticsMapperImpl): ICurrentBetAnalyticsMapper

    /**
     * The manager's constructor needs an ICurrentBetAnalyticsMapper, and the mapper binding above
     * provides it. If that binding is removed, Dagger can no longer build the manager.
     */
    @Binds
    fun bindCurrentBetAnalyticsManager(impl: CurrentBetAnalyticsManagerImpl): ICurrentBetAnalyticsManager

}
