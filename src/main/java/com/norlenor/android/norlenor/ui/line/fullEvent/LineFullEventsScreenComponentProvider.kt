/*
 * Implemented by whatever can build the screen subcomponent, given the refreshable screen to bind
 * into it.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent

import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.IRefreshableScreenWithSwipeToRefresh

interface LineFullEventsScreenComponentProvider {
    fun provideLineFullEventsScreenComponent(
        refreshableScreen: IRefreshableScreenWithSwipeToRefresh
    ): LineFullEventsScreenComponent
}
