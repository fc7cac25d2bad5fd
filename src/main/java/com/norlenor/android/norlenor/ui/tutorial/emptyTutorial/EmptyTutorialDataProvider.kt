/*
 * Supplies a widget tutorial with no content: both the item list and the bottom-button list are
 * always empty.
 */
package com.norlenor.android.norlenor.ui.tutorial.emptyTutorial

import com.norlenor.android.norlenor.extention.customView.widgetTutorial.entity.WidgetTutorialBottomButtonEntity
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.dataproviders.IWidgetTutorialDataProvider

import javax.inject.Inject

class EmptyTutorialDataProvider @Inject constructor() : IWidgetTutorialDataProvider {

    /**
     * Returns an empty list on each call, so anything that renders these items has nothing to
     * show.
     */
    override fun getItems(): List<Any> {
        return listOf()
    }

    override fun getBottomButtonItems(): List<WidgetTutorialBottomButtonEntity> {
        return listOf()
    }
}
