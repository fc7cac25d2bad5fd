/*
 * Binds the line events presenter and model interfaces to their concrete classes and includes the
 * swipe-to-refresh controller bindings.
 */
package com.norlenor.android.norlenor.ui.line.events

import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.di.SwipeToRefreshControllerModule
import com.norlenor.android.norlenor.ui.line.events.mvp.ILineEventsModel
import com.norlenor.android.norlenor.ui.line.events.mvp.ILineEventsPresenter
import com.norlenor.android.norlenor.ui.line.events.mvp.LineEventsModel
import com.norlenor.android.norlenor.ui.line.events.mvp.LineEventsPresenter

import dagger.Module
import dagger.Provides

@Module(includes = [SwipeToRefreshControllerModule::class])
class LineEventsScreenModule {
    /**
     * The method adds no scope and only exposes the concrete presenter as ILineEventsPresenter,
     * and the model provider below does the same.
     */
    @Provides
    fun getPresenter(lineEventsPresenter: LineEventsPresenter): ILineEventsPresenter =
        lineEventsPresenter

    @Provides
    fun getModel(lineEventsModel: LineEventsModel): ILineEventsModel = lineEventsModel
}
