/*
 * Dagger module with no bindings of its own: it only includes the full-event results screen module
 * and the swipe-to-refresh controller module, so the subcomponent gets both.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2

import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.di.SwipeToRefreshControllerModule
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventResultsScreenModule

@dagger.Module(
    includes = [
        LiveBetFullEventResultsScreenModule::class,
        SwipeToRefreshControllerModule::class
    ]
)
interface LiveBetFullEventsV2Module
