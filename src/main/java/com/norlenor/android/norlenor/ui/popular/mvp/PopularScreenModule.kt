/*
 * Maps the popular screen's classes onto the interfaces other classes request. The presenter and
 * model serve as the live-bet events interfaces, next to the line events and company news models.
 * Including SwipeToRefreshControllerModule adds its bindings to the component. Each interface
 * binding returns its argument unchanged, so Dagger constructs the concrete class and hands it out
 * as the interface.
 */
package com.norlenor.android.norlenor.ui.popular.mvp

import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.di.SwipeToRefreshControllerModule
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.MainScreenService
import com.norlenor.android.norlenor.ui.information.companyNews.mvp.CompanyNewsModel
import com.norlenor.android.norlenor.ui.information.companyNews.mvp.ICompanyNewsModel
import com.norlenor.android.norlenor.ui.line.events.mvp.ILineEventsModel
import com.norlenor.android.norlenor.ui.line.events.mvp.LineEventsModel
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.ILiveBetEventsModel
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.ILiveBetEventsPresenter

import dagger.Module
import dagger.Provides

@Module(includes = [SwipeToRefreshControllerModule::class])
class PopularScreenModule {
    /**
     * PopularFragmentPresenter is injected wherever ILiveBetEventsPresenter is requested.
     */
    @Provides
    fun providePresenter(popularFragmentPresenter: PopularFragmentPresenter): ILiveBetEventsPresenter = popularFragmentPresenter

    @Provides
    fun provideModel(popularFragmentModel: PopularFragmentModel): ILiveBetEventsModel = popularFragmentModel

    /**
     * Unscoped, so each injection of MainScreenService calls createService again.
     */
    @Provides
    fun provideMainScreenService(): MainScreenService = createService(MainScreenService::class.java)

    @Provides
    fun provideLineEventsModel(lineEventsModel: LineEventsModel): ILineEventsModel = lineEventsModel

    @Provides
    fun provideCompanyNewsModel(companyNewsModel: CompanyNewsModel): ICompanyNewsModel = companyNewsModel
}
