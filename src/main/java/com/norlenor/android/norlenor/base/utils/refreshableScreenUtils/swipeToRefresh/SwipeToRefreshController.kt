/*
 * Shows or hides the refresh spinner and, as a LifecycleObserver, can react to its owner's
 * lifecycle.
 */
package com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh

import androidx.lifecycle.LifecycleObserver

interface SwipeToRefreshController : LifecycleObserver {

    fun startRefreshing()

    fun stopRefreshing()
}
