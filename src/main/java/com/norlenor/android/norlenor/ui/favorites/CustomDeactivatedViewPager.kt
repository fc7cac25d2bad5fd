/*
 * Both touch hooks are overridden to refuse every touch.
 */
package com.norlenor.android.norlenor.ui.favorites

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swipe is switched off: pages change only through setCurrentItem (the tabs).
 */
class CustomDeactivatedViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * Returning false means the pager never takes over a gesture, so touches go on to the page
     * content beneath.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    /**
     * Returns false for every event, so the pager itself never handles a drag.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = false
}
