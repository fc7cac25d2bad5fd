/*
 * Builds the raw items of each additional menu as a map from list item to stroke data, wiring in
 * the screen-opening callback and NavController. Both may be null when no view is attached.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.additional.base

import android.content.Context
import androidx.navigation.NavController
import com.norlenor.android.norlenor.base.redesignitems.screen.RedesignListItem
import com.norlenor.android.norlenor.ui.navigationmenu.main.implementation.OpenScreenCallback
import java.util.HashMap
import redesign.listItems.StrokeItemData

interface IAdditionalMenuItemsManager {
    fun provideMatchCenterItems(
        context: Context,
        openScreenCallback: OpenScreenCallback?,
        navController: NavController?
    ): HashMap<RedesignListItem, StrokeItemData>

    fun provideInfoItems(
        context: Context,
        openScreenCallback: OpenScreenCallback?,
        navController: NavController?
    ): HashMap<RedesignListItem, StrokeItemData>

    /**
     * Unlike the other two menus, this one takes no NavController.
     */
    fun provideAccountHistoryItems(
        context: Context,
        openScreenCallback: OpenScreenCallback?
    ): HashMap<RedesignListItem, StrokeItemData>
}
