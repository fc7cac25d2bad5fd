/*
 * Contract for a host that hands out a LineSportsFragmentComponent built around a given
 * refreshable screen.
 */
package com.norlenor.android.norlenor.ui.line.sport

import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.IRefreshableScreenWithSwipeToRefresh

interface LineSportsFragmentComponentProvider {
    fun provideLineSportsFragmentComponent(
        refreshableScreen: IRefreshableScreenWithSwipeToRefresh
    ): LineSportsFragmentComponent
}
