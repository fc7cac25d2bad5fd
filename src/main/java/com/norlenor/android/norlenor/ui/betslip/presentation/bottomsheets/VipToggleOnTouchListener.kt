/*
 * Touch listener that consumes only move events and returns false for the rest, so down, up and
 * cancel still reach the view's own handling.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Swallows drags on the VIP switch, so it flips only by a tap, which goes through its click
 * listener to the presenter.
 */
class VipToggleOnTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean =
        event.actionMasked == MotionEvent.ACTION_MOVE
}
