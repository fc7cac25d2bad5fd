/*
 * Touch hooks that CustomRecyclerView calls before its own handling; returning true from either
 * one consumes the event.
 */
package com.norlenor.android.norlenor.base.adapters

import android.view.MotionEvent

interface InterceptTouchEventListener {

    fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean

    fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean

}
