/*
 * Callbacks from the sport filter toolbar rows: a row click hands over its data entity with the
 * clicked position filled in, and onSportChange signals a sport change.
 */
package com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.delegates

import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.entity.WidgetNewLiveToolBarDelegateDataEntity

interface IToolBarDelegateListener {

    fun onItemClick(widgetNewLiveToolBarDelegateDataEntity: WidgetNewLiveToolBarDelegateDataEntity)

    fun onSportChange()

}
