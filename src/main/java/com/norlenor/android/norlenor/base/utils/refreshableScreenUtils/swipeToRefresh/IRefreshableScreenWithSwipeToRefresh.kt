/*
 * Screen that supports pull to refresh: it exposes its SwipeRefreshLayout, which may be null, and
 * the controller that drives that layout.
 */
package com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.base.IRefreshableScreen

interface IRefreshableScreenWithSwipeToRefresh : IRefreshableScreen {

    fun getSwipeRefreshLayout(): SwipeRefreshLayout?

    fun getSwipeToRefreshController(): SwipeToRefreshController
}
