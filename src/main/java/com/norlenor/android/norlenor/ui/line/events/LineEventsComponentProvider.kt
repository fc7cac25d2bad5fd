/*
 * Hands out a LineEventsComponent built for the given refreshable screen, which is bound inside
 * that graph.
 */
package com.norlenor.android.norlenor.ui.line.events

import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.IRefreshableScreenWithSwipeToRefresh

interface LineEventsComponentProvider {
    fun provideLineEventsComponent(refreshableScreen: IRefreshableScreenWithSwipeToRefresh): LineEventsComponent
}
