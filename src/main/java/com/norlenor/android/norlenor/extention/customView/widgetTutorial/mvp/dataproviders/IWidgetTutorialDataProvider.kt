/*
 * Supplies the tutorial content items, typed as Any, and the bottom button entities.
 */
package com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.dataproviders

import com.norlenor.android.norlenor.extention.customView.widgetTutorial.entity.WidgetTutorialBottomButtonEntity

interface IWidgetTutorialDataProvider {
    fun getItems(): List<Any>
    fun getBottomButtonItems(): List<WidgetTutorialBottomButtonEntity>
}
