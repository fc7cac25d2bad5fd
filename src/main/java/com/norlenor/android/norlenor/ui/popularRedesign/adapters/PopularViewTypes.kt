/*
 * Holds the ViewType numbers that link each popular-list item kind to its delegate in
 * createPopularItemsUiModelAdapter.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.adapters

import com.tortavan.modules.celebrity.utils.ViewType

/**
 * Типы вью для элементов списка популярного.
 */
object PopularViewTypes{

    val tableTypeChampionshipUiModelViewType = ViewType(1)
    val listTypeChampionshipUiModelViewType = ViewType(2)

    val tableLineEventUiModelViewType = ViewType(4)
    val tableLiveEventUiModelViewType = ViewType(5)

    val listLineEventUiModelViewType = ViewType(6)
    val listLiveEventUiModelViewType = ViewType(7)

    /**
     * Every number here is distinct, so each item kind is paired with exactly one delegate.
     */
    val socialNetworkUiModelViewType = ViewType(8)
    val createBtnListUiModelViewType = ViewType(9)
    val loadingUiModelViewType = ViewType(10)
    val betslipEmptySpaceViewType = ViewType(11)
    val errorViewType = ViewType(12)
}
