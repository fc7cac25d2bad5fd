/*
 * Dagger module for the pull to refresh parts: it creates the REST service and binds the model,
 * action listener and controller interfaces to their implementations. No provider here is scoped,
 * so each injection gets new objects, and the component using this module must also supply the
 * IRefreshableScreenWithSwipeToRefresh that the controller's constructor needs.
 */
package com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.di

import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.ISwipeToRefreshActionListener
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.ISwipeToRefreshModel
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.SwipeToRefreshController
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.impl.SwipeToRefreshActionListenerImpl
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.impl.SwipeToRefreshControllerImpl
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.impl.SwipeToRefreshModelImpl
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.AuthRestApiService

import dagger.Module
import dagger.Provides

@Module
class SwipeToRefreshControllerModule {

    /**
     * The service comes from createService with the flag passed as true; SwipeToRefreshModelImpl
     * receives it through its constructor.
     */
    @Provides
    fun provideService() : AuthRestApiService = createService(AuthRestApiService::class.java, true)

    @Provides
    fun provideSwipeToRefreshModel(model: SwipeToRefreshModelImpl) : ISwipeToRefreshModel =
        model

    @Provides
    fun providesISwipeToRefreshActionListener(swipeToRefreshActionListener: SwipeToRefreshActionListenerImpl) : ISwipeToRefreshActionListener =
        swipeToRefreshActionListener

    @Provides
    fun provideSwipeToRefreshController(swipeToRefreshController: SwipeToRefreshControllerImpl) : SwipeToRefreshController =
        swipeToRefreshController
}
