/*
 * Connects a screen's SwipeRefreshLayout to the refresh flow by following the owner's lifecycle.
 * On create it colours the spinner and installs the refresh listener; on destroy it removes that
 * listener and forwards the event. Hiding the spinner after a reload is left to whoever calls
 * stopRefreshing.
 */
package com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.impl

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.IRefreshableScreenWithSwipeToRefresh
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.ISwipeToRefreshActionListener
import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.SwipeToRefreshController

import javax.inject.Inject

class SwipeToRefreshControllerImpl @Inject constructor(
    private val refreshableScreen: IRefreshableScreenWithSwipeToRefresh,
    private val swipeToRefreshActionListener: ISwipeToRefreshActionListener
) : SwipeToRefreshController {

    /**
     * Every layout access is null-checked, so when the screen has no layout this call does
     * nothing.
     */
    override fun startRefreshing() {
        refreshableScreen.getSwipeRefreshLayout()?.isRefreshing = true
    }

    override fun stopRefreshing() {
        refreshableScreen.getSwipeRefreshLayout()?.isRefreshing = false
    }

    /**
     * Runs only after this object is added as an observer to a lifecycle; an observer added later
     * still receives ON_CREATE as the lifecycle catches it up.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        setSwipeToRefreshColor()
        setSwipeToRefreshListener()
    }

    private fun setSwipeToRefreshColor() {
        val colorPrimary = R.color.colorPrimary
        val colorInt = refreshableScreen.getSwipeRefreshLayout()?.context?.let {
            ContextCompat.getColor(it, colorPrimary)
        }
        colorInt?.let {
            refreshableScreen.getSwipeRefreshLayout()?.setColorSchemeColors(it)
        }
    }

    private fun setSwipeToRefreshListener() {
        // On a pull, the spinner is shown first, then the action listener is told, and then the
        // screen reloads.
        refreshableScreen.getSwipeRefreshLayout()?.setOnRefreshListener {
            startRefreshing()
            swipeToRefreshActionListener.onDemandRefreshScreen()
            refreshableScreen.refreshScreen()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // An empty lambda replaces the listener so the layout no longer calls into this
        // controller.
        refreshableScreen.getSwipeRefreshLayout()?.setOnRefreshListener {}
        swipeToRefreshActionListener.onDestroy()
    }
}
