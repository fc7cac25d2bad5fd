/*
 * Fixed view type ids for the seven row kinds of the live favorites list, shared by the adapter
 * and the screen's recycled view pool limits.
 */
package com.norlenor.android.norlenor.ui.newfavorites.newfavoriteslive.presentation

import com.tortavan.modules.celebrity.utils.ViewType

object FavoritesScreenLiveUiModelViewTypes {

    /**
     * Ids 1 to 7 must stay distinct, because RecyclerView keys holders and pool limits by this
     * number.
     */
    val tableLiveChampionshipUiModelViewType = ViewType(1)
    val listLiveChampionshipUiModelViewType = ViewType(2)
    val tableLiveEventUiModelViewType = ViewType(3)
    val listLiveEventUiModelViewType = ViewType(4)
    val tableLiveDepEventUiModelViewType = ViewType(5)
    val listLiveDepEventUiModelViewType = ViewType(6)
    val betslipEmptySpaceViewType = ViewType(7)

}
