/*
 * Contract for flattening item groups into stroke rows. Each row gets a corner radius from its
 * position, and empty spacer rows can be added.
 */
package com.norlenor.android.norlenor.base.redesignitems.itemsconvert.base

import com.norlenor.android.norlenor.base.redesignitems.groups.GroupOfItems
import com.norlenor.android.norlenor.base.redesignitems.screen.RedesignListItem
import redesign.listItems.IStrokeData
import redesign.listItems.StrokeItemData
import redesign.listItems.StrokeRadius

interface IMenuItemsConverter {

    fun convertItems(
        itemsMap: HashMap<RedesignListItem, StrokeItemData>,
        groupItemsList: List<GroupOfItems>,
        needsToAddEmptyItemData: Boolean
    ): MutableList<IStrokeData>

    fun getStrokeItemRadius(itemPosition: Int, itemsSize: Int): StrokeRadius

    /**
     * Implementations inherit this default of 24, because a Kotlin override cannot redeclare a
     * default value.
     */
    fun getEmptyItem(emptyItemHeight: Int = 24): IStrokeData
}
