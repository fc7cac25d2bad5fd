package com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh

/**
 * Receives swipe-triggered refresh requests alongside the screen itself.
 */
interface ISwipeToRefreshActionListener {

    fun onDemandRefreshScreen()

    /**
     * Called when the consumer activity or fragment is destroyed.
     */
    fun onDestroy()
}
