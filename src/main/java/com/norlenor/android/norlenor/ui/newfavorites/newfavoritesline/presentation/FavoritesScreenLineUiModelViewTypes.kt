/*
 * Seven ViewType ids, 1 to 7: a table and a list id each for championships, events and dependent
 * events, plus the betslip empty space. FavoritesScreenLineViewImpl reuses their ints as pool keys
 * and for LineRDecorator.
 */
package com.norlenor.android.norlenor.ui.newfavorites.newfavoritesline.presentation

import com.tortavan.modules.celebrity.utils.ViewType

/**
 * Идентификаторы [ViewType] элементов списка избранного в линии
 * */
object FavoritesScreenLineUiModelViewTypes {

    val tableLineChampionshipUiModelViewType = ViewType(1)
    val listLineChampionshipUiModelViewType = ViewType(2)

    val tableLineEventUiModelViewType = ViewType(3)
    val listLineEventUiModelViewType = ViewType(4)

    val tableLineDepEventUiModelViewType = ViewType(5)
    val listLineDepEventUiModelViewType = ViewType(6)
    val betslipEmptySpaceViewType = ViewType(7)
}
