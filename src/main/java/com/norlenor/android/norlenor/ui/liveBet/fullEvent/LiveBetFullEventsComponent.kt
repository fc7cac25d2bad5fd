/*
 * Injects LiveBetFullEventsFragment from the full-event screen module plus the swipe-to-refresh
 * controller module.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent

import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.IRefreshableScreenWithSwipeToRefresh
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.di.SwipeToRefreshControllerModule
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(
    modules = [
        LiveBetFullEventResultsScreenModule::class,
        SwipeToRefreshControllerModule::class,
    ]
)
interface LiveBetFullEventsComponent {
    fun inject(liveBetFullEventsFragment : LiveBetFullEventsFragment)

    @Subcomponent.Factory
    interface Factory{
        // The refreshable screen is bound as an instance, so any binding in this graph that needs
        // IRefreshableScreenWithSwipeToRefresh receives exactly this object.
        fun create(@BindsInstance refreshableScreen: IRefreshableScreenWithSwipeToRefresh): LiveBetFullEventsComponent
    }
}
