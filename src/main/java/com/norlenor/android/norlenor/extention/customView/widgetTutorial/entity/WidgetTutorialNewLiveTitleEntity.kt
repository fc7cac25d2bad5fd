/*
 * Same shape as the balance entity: visible display frame, a Rect and tutorial text.
 */
package com.norlenor.android.norlenor.extention.customView.widgetTutorial.entity

import android.graphics.Rect

data class WidgetTutorialNewLiveTitleEntity(
    val windowVisibleDisplayFrameRect: Rect,
    val rect: Rect,
    val tutorialText: String
)
