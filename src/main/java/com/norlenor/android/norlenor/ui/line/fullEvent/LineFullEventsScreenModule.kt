/*
 * Binds the line full events presenter and model interfaces to their concrete classes and pulls in
 * the swipe-to-refresh controller bindings.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent

import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.di.SwipeToRefreshControllerModule
import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.ILineFullEventsModel
import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.ILineFullEventsPresenter
import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.LineFullEventsModel
import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.LineFullEventsPresenter

import dagger.Module
import dagger.Provides

@Module(includes = [SwipeToRefreshControllerModule::class])
class LineFullEventsScreenModule {

    /**
     * Dagger builds LineFullEventsPresenter itself, so that class must be injectable; this method
     * only exposes it as the interface.
     */
    @Provides
    fun getPresenter(lineFullEventsPresenter: LineFullEventsPresenter): ILineFullEventsPresenter = lineFullEventsPresenter

    @Provides
    fun getModel(lineFullEventsModel: LineFullEventsModel): ILineFullEventsModel = lineFullEventsModel
}
