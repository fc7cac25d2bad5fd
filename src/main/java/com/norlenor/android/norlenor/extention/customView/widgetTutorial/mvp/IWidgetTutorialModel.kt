/*
 * Declares what the tutorial presenter reads from its model: content items, bottom buttons, the
 * shown flag, the display check, and a way to mark it shown.
 */
package com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.entity.WidgetTutorialBottomButtonEntity

interface IWidgetTutorialModel : IModel {
    fun getItems(): List<Any>
    fun getBottomButtonItems(): List<WidgetTutorialBottomButtonEntity>
    fun isTutorialShowed(): Boolean
    fun displayCondition(): Boolean
    fun setTutorialWasShowed()
}
