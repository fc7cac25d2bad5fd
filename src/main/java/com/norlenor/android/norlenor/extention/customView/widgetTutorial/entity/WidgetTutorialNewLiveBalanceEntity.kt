/*
 * Pairs the window's visible display frame with a second Rect and the text for one tutorial step.
 */
package com.norlenor.android.norlenor.extention.customView.widgetTutorial.entity

import android.graphics.Rect

data class WidgetTutorialNewLiveBalanceEntity(
    val windowVisibleDisplayFrameRect: Rect,
    val rect: Rect,
    val tutorialText: String
)
