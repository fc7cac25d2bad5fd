/*
 * Hands out a LineChampsFragmentComponent built around the given refreshable screen, which becomes
 * a bound instance in that graph.
 */
package com.norlenor.android.norlenor.ui.line.champs

import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.IRefreshableScreenWithSwipeToRefresh

interface LineChampsFragmentComponentProvider {
    fun provideLineChampsFragmentComponent(refreshableScreen: IRefreshableScreenWithSwipeToRefresh): LineChampsFragmentComponent
}
