/*
 * Supplies the two live full-event subcomponents; only the full-event one needs a refreshable
 * screen to build.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent

import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.IRefreshableScreenWithSwipeToRefresh

interface LiveBetFullEventsComponentProvider {
    fun provideLiveBetFullEventsComponent(refreshableScreen: IRefreshableScreenWithSwipeToRefresh): LiveBetFullEventsComponent
    fun provideFullscreenVideoComponent(): FullscreenVideoComponent
}
