/*
 * Fixed view type numbers, one per live events row kind, that the live events adapter uses to pair
 * each ViewType with its delegate; values 1 to 8 are distinct.
 */
package com.norlenor.android.norlenor.ui.liveKmm.adapters

import com.tortavan.modules.celebrity.utils.ViewType

object LiveEventsListViewTypes {
    val tableLiveChampionshipUiModelViewType = ViewType(1)
    val listLiveChampionshipUiModelViewType = ViewType(2)
    val tableLiveEventUiModelViewType = ViewType(3)
    val listLiveEventUiModelViewType = ViewType(4)
    val tableLiveDepEventUiModelViewType = ViewType(5)
    val listLiveDepEventUiModelViewType = ViewType(6)
    val betslipEmptySpaceViewType = ViewType(7)
    val liveLastFilteredListItemViewType = ViewType(8)
}
