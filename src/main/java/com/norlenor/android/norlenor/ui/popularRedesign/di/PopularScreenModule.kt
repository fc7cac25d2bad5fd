/*
 * Dagger module for the popular screen that exposes concrete banner and analytics classes under
 * their interfaces, and creates the main screen network service. Four of the methods just return
 * their argument, so Dagger builds each implementation through its own injectable constructor and
 * hands it out as the interface. The service is instead made by createService. The module also
 * pulls in the swipe-to-refresh and popular API modules.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.di

import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.di.SwipeToRefreshControllerModule
import com.norlenor.android.norlenor.di.tmpmodules.PopularApiTmpModule
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.MainScreenService
import com.norlenor.android.norlenor.ui.line2.analytics.Line2AnalyticsManagerImpl
import com.norlenor.android.norlenor.ui.popularRedesign.analytics.PopularAnalyticsManagerImpl
import com.norlenor.android.norlenor.ui.popularRedesign.banners.mvp.BannersModel
import com.norlenor.android.norlenor.ui.popularRedesign.banners.mvp.BannersPresenter
import com.norlenor.android.norlenor.ui.popularRedesign.banners.mvp.IBannersModel
import com.norlenor.android.norlenor.ui.popularRedesign.banners.mvp.IBannersPresenter
import com.pelrora.line.analytics.ILine2AnalyticsManager
import com.pelrora.popular.analytics.IPopularAnalyticsManager

import dagger.Module
import dagger.Provides

/**
 * Bindings from the included modules become available to any component that lists this module,
 * without being listed there themselves.
 */
@Module(
    includes = [
        SwipeToRefreshControllerModule::class,
        PopularApiTmpModule::class
    ],
)
class PopularScreenModule {
    @Provides
    fun provideBannersPresenter(bannersPresenter: BannersPresenter): IBannersPresenter {
        return bannersPresenter
    }

    @Provides
    fun provideBannersModel(bannersModel: BannersModel): IBannersModel {
        return bannersModel
    }

    /**
     * This binding has no scope annotation, so each request for MainScreenService gets the result
     * of a separate createService call.
     */
    @Provides
    fun provideMainScreenService(): MainScreenService {
        return createService(MainScreenService::class.java)
    }

    @Provides
    fun providePopularAnalyticsManager(manager: PopularAnalyticsManagerImpl): IPopularAnalyticsManager {
        return manager
    }

    @Provides
    fun provideLineAnalyticsManager(manager: Line2AnalyticsManagerImpl): ILine2AnalyticsManager {
        return manager
    }

}
