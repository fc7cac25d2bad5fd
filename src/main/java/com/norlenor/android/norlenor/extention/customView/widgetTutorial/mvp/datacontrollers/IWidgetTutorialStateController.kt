/*
 * Contract for the tutorial's shown flag and its display permission check.
 */
package com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.datacontrollers

interface IWidgetTutorialStateController {
    fun isTutorialShowed(): Boolean
    fun setTutorialWasShowed()
    fun displayCondition(): Boolean
}
