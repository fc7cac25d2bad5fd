/*
 * View contract the presenter drives: it receives content items and bottom button settings, then
 * is told that the tutorial is showing.
 */
package com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.entity.WidgetTutorialBottomButtonEntity

interface IWidgetTutorialViewInner : IView<IWidgetTutorialPresenter> {
    fun initTutorials(items: List<Any>)
    fun initBottomButtonSettings(items: List<WidgetTutorialBottomButtonEntity>)
    fun showTutorialSuccess()
}
