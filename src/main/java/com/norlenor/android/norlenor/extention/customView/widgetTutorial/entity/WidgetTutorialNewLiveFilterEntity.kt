/*
 * Holds only the tutorial text, with no screen geometry.
 */
package com.norlenor.android.norlenor.extention.customView.widgetTutorial.entity

data class WidgetTutorialNewLiveFilterEntity(
    val tutorialText: String
)
